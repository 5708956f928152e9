/*
 * Decodes the user profile JSON from each Preferences snapshot using store's Json instance and
 * forwards the result, giving one emission per snapshot.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap2Collector(
   val downstream: FlowCollector<User?>,
   val store: UserCacheDataStore
) : FlowCollector<Preferences> {

   override suspend fun emit(value: Preferences) {
      val raw = value[UserCacheDataStore.userProfileKey]
      val user: User? = if (raw != null) {
         store.json.decodeFromString(User.serializer(), raw)
      } else {
         // An absent key yields null rather than skipping the emission, so downstream learns that
         // the profile was cleared.
         null
      }
      downstream.emit(user)
   }
}
