/*
 * Builds a WaveTrackAppender from the given tracks, playlist id and shuffle flag, and has the
 * controller run it once connected.
 */
package com.quaralio.lane.app.playback

import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData

internal class WaveStartAction(
    private val tracks: ArrayList<TrackData>,
    private val controller: MusicPlayerController,
    private val playlistItem: LanePlaylistItem?,
    private val shuffle: Boolean
) {
    suspend fun run() {
        // A null playlist item yields an empty id rather than null.
        val playlistId = playlistItem?.playlistId.orEmpty()
        controller.runWhenConnected(
            WaveTrackAppender(tracks, controller, playlistId, shuffle)
        )
    }
}
