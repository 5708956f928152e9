/*
 * Emits the undecoded history string from each snapshot, or null when the key is missing, leaving
 * JSON parsing to whoever collects it.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap4Collector(
   val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {

   override suspend fun emit(value: Preferences) {
      downstream.emit(value[UserCacheDataStore.userResolvedHistoryCacheKey])
   }
}
