/*
 * Each invoke hands musicPlayerController.runWhenConnected a block that seeks to the next media
 * item.
 */
package com.quaralio.lane.presentation.compose.main

private class NextTrackFromSheet(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.musicPlayerController.runWhenConnected { it.seekToNextMediaItem() }
    }
}
