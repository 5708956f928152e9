/*
 * Function value that sets the player's volume to the given Float, passing it through unchanged
 * via runWhenConnected.
 */
package com.quaralio.lane.presentation.compose.main

private class VolumeChangeAction(private val viewModel: MainViewModel) : (Float) -> Unit {
    override fun invoke(volume: Float) {
        viewModel.musicPlayerController.runWhenConnected { it.volume = volume }
    }
}
