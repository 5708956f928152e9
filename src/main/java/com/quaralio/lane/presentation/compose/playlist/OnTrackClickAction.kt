/*
 * Binds a view model and a track index into a no-argument callback that passes that index to
 * onTrackClicked.
 */
package com.quaralio.lane.presentation.compose.playlist

class OnTrackClickAction(
    private val viewModel: PlaylistDetailViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.onTrackClicked(index)
    }
}
