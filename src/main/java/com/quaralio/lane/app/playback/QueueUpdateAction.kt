/*
 * Applies one of three queue changes to a MediaController through MusicPlayerController, chosen by
 * the action code. The two adding modes register their tracks in tracksById first, and every mode
 * runs the actual work on player.scope. An action value other than 0, 1 or 2 does nothing.
 */
package com.quaralio.lane.app.playback

import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.launch

internal class QueueUpdateAction(
    private val player: MusicPlayerController,
    private val tracks: List<TrackData>,
    private val songId: String,
    private val action: Int
) : (MediaController) -> Unit {
    override fun invoke(controller: MediaController) {
        val currentTrackId = player.mutableCurrentTrack.value?.songId
        when (action) {
            ADD_TRACKS -> {
                tracks.forEach { player.tracksById[it.songId] = it }
                player.scope.launch {
                    player.addTracksInternal(tracks, songId, controller)
                }
            }
            PLAY_NEXT -> {
                // The currently playing track is dropped, so with A playing, [A, B] becomes [B]; a
                // list holding only A launches nothing.
                val filteredTracks = tracks.filter { it.songId != currentTrackId }
                if (filteredTracks.isNotEmpty()) {
                    filteredTracks.forEach { player.tracksById[it.songId] = it }
                    player.scope.launch {
                        player.playNextInternal(controller, filteredTracks, songId)
                    }
                }
            }
            SYNC_PLAYLIST -> {
                player.scope.launch {
                    player.syncPlaylistQueueInternal(tracks, songId, controller)
                }
            }
        }
    }

    companion object {
        const val ADD_TRACKS = 2
        const val PLAY_NEXT = 0
        const val SYNC_PLAYLIST = 1
    }
}
