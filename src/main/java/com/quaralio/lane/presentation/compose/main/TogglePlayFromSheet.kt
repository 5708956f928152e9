/*
 * Toggles playback from the sheet: pause when playing, play otherwise.
 */
package com.quaralio.lane.presentation.compose.main

private class TogglePlayFromSheet(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        // Captured now; if the block runs later, it still acts on this value.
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
