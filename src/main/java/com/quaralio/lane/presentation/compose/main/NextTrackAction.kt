/*
 * Function value passing a seekToNextMediaItem call to runWhenConnected on each invoke.
 */
package com.quaralio.lane.presentation.compose.main

private class NextTrackAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.musicPlayerController.runWhenConnected { it.seekToNextMediaItem() }
    }
}
