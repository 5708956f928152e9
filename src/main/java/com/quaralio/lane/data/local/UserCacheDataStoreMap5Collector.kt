/*
 * Decodes each history string as a JSON list of LaneHistoryItem and emits it, so collectors always
 * receive a non-null list.
 */
package com.quaralio.lane.data.local

import com.quaralio.lane.domain.model.LaneHistoryItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

class UserCacheDataStoreMap5Collector(
   val downstream: FlowCollector<List<LaneHistoryItem>>,
   val store: UserCacheDataStore
) : FlowCollector<String?> {

   override suspend fun emit(value: String?) {
      // Starting empty means that a null input and a decode failure both emit emptyList().
      var items: List<LaneHistoryItem> = emptyList()
      if (value != null) {
         try {
            items = store.json.decodeFromString(ListSerializer(LaneHistoryItem.serializer()), value)
         } catch (e: Exception) {
            // Unparseable history falls back to an empty list
         }
      }
      downstream.emit(items)
   }
}
