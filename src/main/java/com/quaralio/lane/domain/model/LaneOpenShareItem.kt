/*
 * Holds one shared item's content type and id, optional track, album, playlist or artist names,
 * cover URL, and the sharing user's name, id and avatar.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing key for any field without a default fails, while the four nullable
 * names may be absent and become null.
 */
@Serializable
data class LaneOpenShareItem(
    val shareContentType: String,
    val shareItemId: String,
    val trackName: String? = null,
    val albumName: String? = null,
    val playlistName: String? = null,
    val artistName: String? = null,
    val shareCoverUrl: String,
    val userName: String,
    val userId: String,
    val userAvatarUrl: String,
)
