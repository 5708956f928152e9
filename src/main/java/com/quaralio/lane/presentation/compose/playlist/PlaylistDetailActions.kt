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
                val isCurrent = viewModel.isCurrentPlaylist
                // Shuffle is on for the current playlist, so turning it off also cancels any
                // pending shuffle work.
                if (isCurrent.value && viewModel.playerState.value.isShuffleEnabled) {
                    controller.toggleShuffle()
                    viewModel.shuffleJob?.cancel()
                } else {
                    val job = viewModel.shuffleJob
                    // While a shuffle job is still active, repeated taps are ignored.
                    if (job == null || !job.isActive) {
                        // Another playlist must start from index 0 before shuffle is toggled. An
                        // empty track list does nothing, and the first five songs are preloaded.
                        if (!isCurrent.value) {
                            val tracks = viewModel.mutableUiState.value.tracks
                            if (tracks.isEmpty()) return
                            viewModel.preloadSongs(tracks.take(5).map { it.songId })
                            controller.playPlaylist(viewModel.playlistId, 0, tracks)
                        }
                        controller.toggleShuffle()
                        viewModel.shuffleJob = viewModel.viewModelScope.launch {
                            viewModel.onShuffleClicked()
                        }
                    }
                }
            }
            1 -> {
                val status = viewModel.downloadStatus.value
                // No new download is started while one is running or has finished.
                if (status != PlaylistDownloadStatus.DOWNLOADED && status != PlaylistDownloadStatus.DOWNLOADING) {
                    viewModel.viewModelScope.launch { viewModel.downloadPlaylist() }
                }
            }
            2 -> {
                val songId = viewModel.musicPlayerController.currentTrack.value?.songId ?: return
                val playlist = viewModel.mutableUiState.value.playlistDetails ?: return
                val playlistTracksIds = playlist.playlistTracksIds
                // Scrolls only when the playing song belongs to this playlist. A null id list
                // means nothing happens.
                if (playlistTracksIds != null && playlistTracksIds.contains(songId)) {
                    viewModel.viewModelScope.launch { viewModel.onScrollToCurrentTrackClicked(songId) }
                }
            }
            3 -> {
                val playlist = viewModel.mutableUiState.value.playlistDetails
                if (playlist != null && viewModel.canChangeVisibility.value) {
                    // Any value other than "public", such as "private", becomes "public".
                    val newVisibility = if (playlist.visibility == "public") "private" else "public"
                    viewModel.viewModelScope.launch {
                        viewModel.togglePlaylistVisibility(playlist, newVisibility)
                    }
                }
            }
            4 ->
        viewModel.viewModelScope.launch { viewModel.refresh() }
            else -> {
                val controller = viewModel.musicPlayerController
                val isCurrent = viewModel.isCurrentPlaylist
                // When this playlist is current, one of two controller actions is sent depending
                // on whether it is playing. Otherwise playback starts at index 0.
                if (isCurrent.value && viewModel.playerState.value.isPlaying) {
                    controller.runWhenConnected(androidx.room.d(15))
                } else if (isCurrent.value) {
                    controller.runWhenConnected(androidx.room.d(11))
                } else {
                    viewModel.playFromIndex(0)
                }
            }
        }
    }
}
