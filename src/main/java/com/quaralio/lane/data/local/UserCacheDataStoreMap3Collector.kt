/*
 * Forwards the token from each Preferences snapshot, or null when the key is absent; repeated
 * equal values are still emitted.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap3Collector(
   val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {

   override suspend fun emit(value: Preferences) {
      downstream.emit(value[UserCacheDataStore.fcmTokenCacheKey])
   }
}
