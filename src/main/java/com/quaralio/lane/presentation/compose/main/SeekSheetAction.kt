/*
 * Invoking it creates a new SeekTrackAction with 1 and musicPlayerController, then gives it to
 * runWhenConnected.
 */
package com.quaralio.lane.presentation.compose.main

import com.quaralio.lane.app.playback.SeekTrackAction

private class SeekSheetAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.musicPlayerController.runWhenConnected(
            SeekTrackAction(1, viewModel.musicPlayerController)
        )
    }
}
