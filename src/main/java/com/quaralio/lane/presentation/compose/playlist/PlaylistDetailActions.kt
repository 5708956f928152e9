/*
 * Each instance binds one action code to a PlaylistDetailViewModel and runs it on invoke, so the
 * screen hands out the same class as separate no-argument callbacks. Every action reads view-model
 * state at call time rather than at construction. Work that suspends is launched in
 * viewModelScope, so it is cancelled along with the view model. Shuffle and play/pause both branch
 * first on isPlaylistPlaying.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Playlist screen actions: 0 shuffle, 1 download, 2 scroll to the current track,
 * 3 toggle visibility, 4 refresh, any other value play or pause.
 */
class PlaylistDetailActions(
    private val detailViewModel: PlaylistDetailViewModel,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        val viewModel = detailViewModel
        when (action) {
            0 -> {
                val controller = viewModel.musicPlayerController
                val isCurrent = viewModel.isPlaylistPlaying
                // When this playlist is current with shuffle on, a tap turns shuffle off and
                // cancels any pending shuffle job.
                if (isCurrent.value && viewModel.playerState.value.shuffleModeEnabled) {
                    controller.toggleShuffle()
                    viewModel.shuffleJob?.cancel()
                } else {
                    val job = viewModel.shuffleJob
                    // A still-active shuffleJob makes repeated taps do nothing until it finishes.
                    if (job == null || !job.isActive) {
                        if (!isCurrent.value) {
                            val tracks = viewModel.uiState.value.tracks
                            // With no tracks it returns before touching the player, so shuffle is
                            // not toggled either.
                            if (tracks.isEmpty()) return
                            // Only the first five song ids are preloaded, and the whole list is
                            // queued from index 0.
                            viewModel.preloadCachedStreams(ArrayList(tracks.take(5).map { it.songId }))
                            controller.addTracks(viewModel.playlistId, 0, tracks)
                        }
                        controller.toggleShuffle()
                        // The job is stored so that later taps can see it is running or cancel it.
                        viewModel.shuffleJob = viewModel.viewModelScope.launch {
                            viewModel.shuffleClicked()
                        }
                    }
                }
            }
            1 -> {
                val status = viewModel.downloadButtonState.value
                // Taps while downloading or already downloaded do nothing, so a download is never
                // restarted.
                if (status != PlaylistDownloadStatus.DOWNLOADED && status != PlaylistDownloadStatus.DOWNLOADING) {
                    viewModel.downloadPlaylist()
                }
            }
            2 -> {
                // With no current track or no loaded details, nothing scrolls.
                val songId = viewModel.musicPlayerController.currentTrack.value?.songId ?: return
                val playlist = viewModel.uiState.value.playlistDetails ?: return
                val playlistTracksIds = playlist.playlistTracksIds
                // Scrolls only when the playing song belongs to this playlist.
                if (playlistTracksIds.contains(songId) || viewModel.songIds.contains(songId)) {
                    viewModel.viewModelScope.launch { viewModel.scrollToCurrentTrack(songId) }
                }
            }
            3 -> {
                val playlist = viewModel.uiState.value.playlistDetails
                if (playlist != null && viewModel.isPlaylistOwned.value) {
                    // Any value other than "public", including null, becomes "public"; only
                    // "public" becomes "private".
                    val newVisibility = if (playlist.visibility == "public") "private" else "public"
                    viewModel.viewModelScope.launch {
                        viewModel.runTogglePlaylistVisibility(playlist, newVisibility)
                    }
                }
            }
            4 ->
        viewModel.refresh()
            else -> {
                // A current, playing playlist pauses; a current, paused one resumes; otherwise
                // playback starts at track index 0.
                val controller = viewModel.musicPlayerController
                val isCurrent = viewModel.isPlaylistPlaying
                if (isCurrent.value && viewModel.playerState.value.isPlaying) {
                    controller.runWhenConnected { it.pause() }
                } else if (isCurrent.value) {
                    controller.runWhenConnected { it.play() }
                } else {
                    viewModel.onTrackClicked(0)
                }
            }
        }
    }
}
