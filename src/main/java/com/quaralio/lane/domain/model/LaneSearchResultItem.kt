/*
 * Serializable search hit: a type string with optional track, artist, album, playlist and platform
 * fields, each null when omitted.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LaneSearchResultItem(
    val type: String,
    val track: TrackData? = null,
    val artist: LaneArtistItem? = null,
    val platform: String? = null,
    val album: LaneAlbumItem? = null,
    val playlist: LanePlaylistItem? = null,
)
