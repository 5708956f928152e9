/*
 * Builds a preferences edit that records one effect use, up to limit per day, and reports success
 * through the ref.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

fun tryConsumeEffectUsageEdit(
    store: UserCacheDataStore,
    limit: Int,
    updated: Ref.BooleanRef
): suspend (MutablePreferences) -> Unit = { prefs: MutablePreferences ->
    val now = System.currentTimeMillis()
    val lastDate = prefs[UserCacheDataStore.effectLastDateUsageKey] ?: 0L
    val count = if (store.isSameDay(now, lastDate)) prefs[UserCacheDataStore.effectUsageCountKey] ?: 0 else 0
    
    if (count < limit) {
        // A count from another day restarts at 0, so with limit 3 the first use stores 1.
        prefs[UserCacheDataStore.effectUsageCountKey] = count + 1
        prefs[UserCacheDataStore.effectLastDateUsageKey] = now
        updated.element = true
    } else {
        updated.element = false
    }
}
