/*
 * Exposes the cached User as a cold flow: each collect subscribes to source and routes every
 * Preferences snapshot through UserCacheDataStoreMap2Collector, which decodes it with store.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap2(
   val source: Flow<Preferences>,
   val store: UserCacheDataStore
) : Flow<User?> {

   override suspend fun collect(collector: FlowCollector<User?>) {
      source.collect(UserCacheDataStoreMap2Collector(collector, store))
   }
}
