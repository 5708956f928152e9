/*
 * Each invoke builds a fresh SeekTrackAction from 1 and the player controller and passes it to
 * runWhenConnected.
 */
package com.quaralio.lane.presentation.compose.main

import com.quaralio.lane.app.playback.SeekTrackAction

internal class SeekPlayerAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.musicPlayerController.runWhenConnected(
            SeekTrackAction(1, viewModel.musicPlayerController)
        )
    }
}
