/*
 * Defines a serializable closed set of history entries that wrap a track, album or artist record.
 * Each entry derives a key from a kind prefix plus the wrapped record's id, such as "album:"
 * followed by the album id.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 内容历史项的类型（歌曲/专辑/艺人）。
 */
@Serializable
sealed class LaneHistoryItem {
    /**
     * The SerialName string is the type discriminator written when serializing, so changing it
     * stops earlier serialized entries from decoding as this subtype.
     */
    @Serializable
    @SerialName("com.quaralio.lane.data.model.LaneHistoryItem.TrackItem")
    data class TrackItem(
        val data: TrackData,
    ) : LaneHistoryItem()

    @Serializable
    @SerialName("com.quaralio.lane.data.model.LaneHistoryItem.AlbumItem")
    data class AlbumItem(
        val data: LaneAlbumItem,
    ) : LaneHistoryItem()

    @Serializable
    @SerialName("com.quaralio.lane.data.model.LaneHistoryItem.ArtistItem")
    data class ArtistItem(
        val data: LaneArtistItem,
    ) : LaneHistoryItem()

    /**
     * 每个项的键，由类型前缀和 ID 组成。
     */
    val historyKey: String
        get() =
            when (this) {
                is TrackItem -> "track:${data.songId}"
                is AlbumItem -> "album:${data.id}"
                is ArtistItem -> "artist:${data.id}"
            }
}
