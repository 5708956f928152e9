/*
 * Narrows a Preferences flow to the raw, still-encoded resolved-history string by delegating each
 * snapshot to UserCacheDataStoreMap4Collector.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap4(
   val source: Flow<Preferences>
) : Flow<String?> {

   override suspend fun collect(collector: FlowCollector<String?>) {
      source.collect(UserCacheDataStoreMap4Collector(collector))
   }
}
