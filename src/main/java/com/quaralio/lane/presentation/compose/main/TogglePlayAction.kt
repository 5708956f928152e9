/*
 * Function value that pauses the player if it was playing, otherwise starts it.
 */
package com.quaralio.lane.presentation.compose.main

private class TogglePlayAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        // Read before the block, so the choice uses the state at invoke time.
        val isPlaying = viewModel.playerState.value.isPlaying
        viewModel.musicPlayerController.runWhenConnected {
            if (isPlaying) {
                it.pause()
            } else {
                it.play()
            }
        }
    }
}
