/*
 * Turns each preferences snapshot into a pair of an equalizer preset name and band levels. The
 * levels are decoded from a stored JSON float list with the store's json instance.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class EqualizerFlow(
    private val source: Flow<Preferences>,
    private val store: UserCacheDataStore,
) : Flow<Pair<String, List<Float>>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, List<Float>>>) =
        source.collect(Collector(collector, store))

    private class Collector(
        private val collector: FlowCollector<Pair<String, List<Float>>>,
        private val store: UserCacheDataStore,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // With no stored preset the name defaults to "Flat", whether or not levels are stored.
            val preset = value[UserCacheDataStore.equalizerPresetKey] ?: "Flat"
            val levelsStr = value[UserCacheDataStore.equalizerLevelsKey]
            // Six neutral band levels when none are stored or they cannot be parsed
            val levels = if (levelsStr != null) try {
                // A decoded list is emitted at whatever length it was stored with, so "[0.2,0.8]"
                // gives two levels; the fallback applies only to a missing or unparseable string.
                store.json.decodeFromString(ListSerializer(Float.serializer()), levelsStr)
            } catch (e: Exception) {
                List(6) { 0.5f }
            } else List(6) { 0.5f }
            collector.emit(preset to levels)
        }
    }
}
