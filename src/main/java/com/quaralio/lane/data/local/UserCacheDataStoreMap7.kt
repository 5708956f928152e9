package com.quaralio.lane.data.local

import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap7 : Flow<List<User>?> {

   // Has no upstream; collecting always fails with a NullPointerException
   override suspend fun collect(collector: FlowCollector<List<User>?>) {
      UserCacheDataStoreMap7Collector(collector, null)
      throw NullPointerException()
   }
}
