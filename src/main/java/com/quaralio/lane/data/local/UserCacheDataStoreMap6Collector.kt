/*
 * Reads the stored enum name from each snapshot and converts it to AudioQuality, emitting BASIC
 * whenever the setting is missing or unrecognised.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import com.quaralio.lane.domain.model.AudioQuality
import kotlinx.coroutines.flow.FlowCollector

class UserCacheDataStoreMap6Collector(
   val downstream: FlowCollector<AudioQuality>
) : FlowCollector<Preferences> {

   override suspend fun emit(value: Preferences) {
      val raw = value[UserCacheDataStore.audioQualitySettingsKey]
      val quality = if (raw != null) {
         try {
            AudioQuality.valueOf(raw)
         } catch (e: IllegalArgumentException) {
            // valueOf needs an exact, case-sensitive constant name, so "basic" or any name that is
            // not among the constants lands here.
            AudioQuality.BASIC
         }
      } else {
         AudioQuality.BASIC
      }
      downstream.emit(quality)
   }
}
