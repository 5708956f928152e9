/*
 * Turns a flow of optional encoded history strings into lists of LaneHistoryItem, decoding each
 * value through UserCacheDataStoreMap5Collector with store's Json.
 */
package com.quaralio.lane.data.local

import com.quaralio.lane.domain.model.LaneHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap5(
   val source: Flow<String?>,
   val store: UserCacheDataStore
) : Flow<List<LaneHistoryItem>> {

   override suspend fun collect(collector: FlowCollector<List<LaneHistoryItem>>) {
      source.collect(UserCacheDataStoreMap5Collector(collector, store))
   }
}
