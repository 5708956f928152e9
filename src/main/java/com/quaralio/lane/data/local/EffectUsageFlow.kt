/*
 * Reports how many times an effect has been used today from two preference values: a usage count
 * and a last-use timestamp.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EffectUsageFlow : Flow<Int> {
    // Has no source or store, so collecting it always fails
    override suspend fun collect(collector: FlowCollector<Int>) {
        Collector(collector, null)
        throw NullPointerException()
    }

    private class Collector(
        private val collector: FlowCollector<Int>,
        private val store: UserCacheDataStore?,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val today = System.currentTimeMillis()
            val lastDateUsage = value[UserCacheDataStore.effectLastDateUsageKey] ?: 0L
            val usageCount = value[UserCacheDataStore.effectUsageCountKey] ?: 0
            // The stored count applies only when isSameDay matches its last-use time with now;
            // otherwise 0 is emitted. For example, with nothing stored the time defaults to 0L and
            // the count to 0, so 0 is emitted.
            val todayUsage =
                if (store!!.isSameDay(today, lastDateUsage)) usageCount else 0
            collector.emit(todayUsage)
        }
    }
}
