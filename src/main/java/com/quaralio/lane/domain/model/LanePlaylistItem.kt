package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Playlist with its tracks, creator and collaborators
 */
@Serializable
data class LanePlaylistItem(
    val playlistId: String = "",
    val playlistImageUrl: String = "",
    val playlistName: String = "",
    val playlistDescription: String = "",
    val playlistTracksIds: List<String> = emptyList(),
    val playlistTracks: List<TrackData> = emptyList(),
    val creatorLid: String = "",
    val platform: String = "",
    val tracksCount: Int = 0,
    val visibility: String = "public",
    val lastPrefetchTime: Long = 0L,
    val userInfo: UserInfo? = null,
    val collaboratorIds: List<String> = emptyList()
) {
    companion object {
        /**
         * One shared instance with every field at its default.
         */
        val Empty = LanePlaylistItem()
    }
    
    /**
     * Get track count from both track IDs and track data
     */
    fun getTracksCountLegacy(): Int = playlistTracksIds.size + playlistTracks.size
    
    /**
     * Get only track IDs, from track data first and then the stored IDs
     */
    fun getTracksIdsOnly(): List<String> = playlistTracks.map { it.songId } + playlistTracksIds
    
    /**
     * Check if user can edit this playlist
     */
    fun canEdit(userId: String): Boolean {
        // Edit rights go to the creator or any listed collaborator.
        return creatorLid == userId || collaboratorIds.contains(userId)
    }
    
    /**
     * Check if playlist contains a track
     */
    fun containsTrack(trackData: TrackData): Boolean {
        // A track counts as present if its songId is among the stored IDs, or if an equal
        // TrackData is in the loaded list; the loaded list is compared by equals, not by songId.
        return playlistTracksIds.contains(trackData.songId) || 
               playlistTracks.contains(trackData)
    }
}
