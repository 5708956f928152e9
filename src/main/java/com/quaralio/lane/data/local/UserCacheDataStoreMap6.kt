/*
 * Maps a Preferences flow to the saved AudioQuality setting, with UserCacheDataStoreMap6Collector
 * resolving each snapshot and supplying a default.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import com.quaralio.lane.domain.model.AudioQuality
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap6(
   val source: Flow<Preferences>
) : Flow<AudioQuality> {

   override suspend fun collect(collector: FlowCollector<AudioQuality>) {
      source.collect(UserCacheDataStoreMap6Collector(collector))
   }
}
