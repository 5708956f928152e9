/*
 * Decodes the stored following list from each snapshot as a JSON list of User, emitting null when
 * the key is absent.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

class UserCacheDataStoreMap7Collector(
   val downstream: FlowCollector<List<User>?>,
   val store: UserCacheDataStore?
) : FlowCollector<Preferences> {

   override suspend fun emit(value: Preferences) {
      val raw = value[UserCacheDataStore.userFollowingListKey]
      val users: List<User>? = if (raw != null) {
         // store is dereferenced only here, so a null store still emits null for an absent key but
         // throws NullPointerException when the key is present.
         store!!.json.decodeFromString(ListSerializer(User.serializer()), raw)
      } else {
         null
      }
      downstream.emit(users)
   }
}
