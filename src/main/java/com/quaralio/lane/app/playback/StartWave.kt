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
				.fetchPlaylistForTrack(data.songId, data.platform)
				.first()
			if (listenResult !is com.quaralio.lane.data.utils.NetworkResult.Success) {
				return
			}
			val wavePlaylist = listenResult.data as LanePlaylistItem?
			if (wavePlaylist != null) {
				// Storing is launched without waiting and before the empty-ids check, so a
				// playlist with no track ids is still stored.
				scope.launch(Dispatchers.IO) {
					storeWavePlaylist(wavePlaylist, controller)
				}
			}
			val ids = wavePlaylist?.tracksIdsOnly?.takeIf { it.isNotEmpty() } ?: return
			val tracksResult = controller.userRepository
				.fetchTracks("false", ids)
				.first()
			if (tracksResult !is com.quaralio.lane.data.utils.NetworkResult.Success) {
				return
			}
			val resolvedTracks = (tracksResult.data as List<TrackData>?).orEmpty()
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
			// This finally block also runs on each early return and after swallowed failures, so
			// waveStarted is cleared and loading is switched off on every exit path.
			waveStarted.set(false)
			playerState.value = PlayerState.withLoading(playerState.value, false)
		}
	}
