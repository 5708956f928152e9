/*
 * Copies an emitted preset's gains into the equalizer controller's band slots and then applies
 * them; the preset name is ignored.
 */
package com.quaralio.lane.presentation.compose.player

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerViewModel5Collector(private val viewModel: PlayerViewModel) :
    FlowCollector<Pair<String, List<Float>?>> {
    override suspend fun emit(value: Pair<String, List<Float>?>) {
        val (_, gains) = value
        // Extra gains are dropped: seven gains on five bands write only indexes 0 to 4.
        gains!!.forEachIndexed { index, gain ->
            if (index < viewModel.equalizerController.bandGains.size) {
                viewModel.equalizerController.bandGains[index] = gain
            }
        }
        viewModel.equalizerController.applyBandGains()


    }

}
