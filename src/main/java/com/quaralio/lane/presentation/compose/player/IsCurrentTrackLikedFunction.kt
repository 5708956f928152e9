/*
 * Reports whether a track is in the playlist with id lane_likes; a null track or a missing likes
 * playlist both give false.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData

internal class IsCurrentTrackLikedFunction {
    operator suspend fun invoke(track: TrackData?, playlists: List<LanePlaylistItem>): Boolean {
        if (track == null) return false
        return playlists.firstOrNull { it.playlistId == "lane_likes" }?.containsTrack(track)
            ?: false
    }
}
