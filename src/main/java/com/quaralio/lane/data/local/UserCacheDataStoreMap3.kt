/*
 * Narrows a Preferences flow to the cached FCM token string by wrapping each collector in
 * UserCacheDataStoreMap3Collector on every collect.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap3(
   val source: Flow<Preferences>
) : Flow<String?> {

   override suspend fun collect(collector: FlowCollector<String?>) {
      source.collect(UserCacheDataStoreMap3Collector(collector))
   }
}
