/*
 * Replaces the media session's queue with the given tracks and rebuilds the tracksById lookup.
 * Media items are built on the caller's context, and all controller calls run on Main.
 */
package com.quaralio.lane.app.playback

import androidx.media3.common.Player
import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncPlaylistTracks(
	tracks: List<TrackData>,
	controller: MusicPlayerController,
	source: String,
	connectedController: MediaController
) {
	val mediaItems = tracks.map { controller.buildMediaItem(it, source) }
	withContext(Dispatchers.Main) {
		val currentId = controller.mutableCurrentTrack.value?.songId
		val currentPosition = connectedController.currentPosition
		val index = tracks.indexOfFirst { it.songId == currentId }
		// If the current track is still listed, playback keeps its place. For example, the current
		// song at index 2 and 45000 ms gives setMediaItems(items, 2, 45000).
		if (index != -1) {
			connectedController.setMediaItems(mediaItems, index, currentPosition)
			// Prepares only an idle or ended player. Playback resumes only if the state says it
			// was playing.
			if (connectedController.playbackState == Player.STATE_IDLE || connectedController.playbackState == Player.STATE_ENDED) {
				connectedController.prepare()
			}
			if (controller.mutablePlayerState.value.isPlaying) {
				connectedController.play()
			}
		} else if (mediaItems.isNotEmpty()) {
			// The current track is gone, so the queue restarts from the first track and always
			// plays.
			connectedController.setMediaItems(mediaItems, 0, 0L)
			connectedController.prepare()
			connectedController.play()
		} else {
			connectedController.clearMediaItems()
		}
		// Rebuilt to match the new list exactly. With duplicate songIds, the last one wins.
		controller.tracksById.clear()
		tracks.forEach { controller.tracksById[it.songId] = it }
	}
}
