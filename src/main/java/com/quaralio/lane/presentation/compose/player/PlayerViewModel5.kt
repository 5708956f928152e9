/*
 * Applies every emitted equalizer preset to the live equalizer through PlayerViewModel5Collector.
 */
package com.quaralio.lane.presentation.compose.player

internal class PlayerViewModel5(private val viewModel: PlayerViewModel) {

    suspend fun run() {
        viewModel.equalizerPresets.collect(PlayerViewModel5Collector(viewModel))
    }

}
