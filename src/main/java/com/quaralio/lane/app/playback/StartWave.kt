/*
 * Fetches a wave playlist for a seed track, resolves its track ids into full track data and hands
 * the tracks, minus the seed, to the player on the main thread. The stream-URL prefetch runs in
 * the background at the same time. Any error result, empty list or thrown exception just ends the
 * call early. The finally block clears waveStarted and the loading flag on every exit path.
 */
package com.quaralio.lane.app.playback

import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun runStartWave(
	controller: MusicPlayerController,
	scope: CoroutineScope,
	data: TrackData,
	startPlaying: Boolean
) {
		val playerState = controller.mutablePlayerState
		val waveStarted = controller.waveStarted
		try {
			val listenResult = controller.trackRepository
				.getWaveByTrack(data.songId, data.platform)
				.first { it !is com.quaralio.lane.data.utils.NetworkResult.Loading }
			if (listenResult !is com.quaralio.lane.data.utils.NetworkResult.Success) {
				return
			}
			val wavePlaylist = listenResult.data
			if (wavePlaylist != null) {
				// Launched on the caller's scope and not awaited, so prefetching overlaps the
				// track lookup and can outlive this call.
				scope.launch(Dispatchers.IO) {
					storeWavePlaylist(wavePlaylist, controller)
				}
			}
			val ids = wavePlaylist?.getTracksIdsOnly()?.takeIf { it.isNotEmpty() } ?: return
			val tracksResult = controller.userRepository
				.getTracksByIds("false", ids)
				.first { it !is com.quaralio.lane.data.utils.NetworkResult.Loading }
			if (tracksResult !is com.quaralio.lane.data.utils.NetworkResult.Success) {
				return
			}
			val resolvedTracks = tracksResult.data.orEmpty()
				.filter { it.songId != data.songId }
			if (resolvedTracks.isEmpty()) {
				return
			}
			withContext(Dispatchers.Main) {
				startWaveTracks(controller, resolvedTracks, wavePlaylist, startPlaying)
			}
		} catch (e: Exception) {
			// Failures are ignored; the loading state is reset below.
		} finally {
			// Clearing this flag on every path lets a later wave start again.
			waveStarted.set(false)
			playerState.value = playerState.value.copy(isLoading = false)
		}
	}

/** Prefetches the wave playlist's stream URLs into TrackStreamCacheManager. */
internal suspend fun storeWavePlaylist(playlist: LanePlaylistItem, controller: MusicPlayerController) {
	PlaylistStreamPrefetcher(playlist, controller).run()
}

/** Appends the wave tracks (those not queued yet) under the wave playlist's id. */
internal suspend fun startWaveTracks(
	controller: MusicPlayerController,
	tracks: List<TrackData>,
	playlist: LanePlaylistItem?,
	play: Boolean
) {
	WaveStartAction(ArrayList(tracks), controller, playlist, play).run()
}
