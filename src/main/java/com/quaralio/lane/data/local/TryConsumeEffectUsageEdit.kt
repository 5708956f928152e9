package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

/**
 * Daily counter: when isSameDay is false, the count restarts at zero. With limit 3 and three uses
 * already today, nothing is written and updated becomes false.
 */
fun tryConsumeEffectUsageEdit(
    store: UserCacheDataStore,
    limit: Int,
    updated: Ref.BooleanRef
): suspend (MutablePreferences) -> Unit = { prefs: MutablePreferences ->
    val now = System.currentTimeMillis()
    val lastDate = prefs[UserCacheDataStore.EFFECT_LAST_DATE_KEY] ?: 0L
    val count = if (store.isSameDay(now, lastDate)) prefs[UserCacheDataStore.EFFECT_USAGE_COUNT_KEY] ?: 0 else 0
    
    if (count < limit) {
        prefs[UserCacheDataStore.EFFECT_USAGE_COUNT_KEY] = count + 1
        prefs[UserCacheDataStore.EFFECT_LAST_DATE_KEY] = now
        updated.element = true
    } else {
        updated.element = false
    }
}
