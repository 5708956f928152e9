/*
 * Turns each preferences snapshot into its install timestamp, emitting null downstream when the
 * key is absent.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class InstallTimestampCollector(private val collector: FlowCollector<Long?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserCacheDataStore.appInstallTimestampKey])
    }
}
