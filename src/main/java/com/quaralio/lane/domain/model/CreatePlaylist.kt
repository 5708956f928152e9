/*
 * Serializable playlist-creation payload; only creatorLid is required, and other fields default to
 * empty strings or an empty list.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CreatePlaylist(
    val playlistImageUrl: String = "",
    val playlistName: String = "",
    val playlistDescription: String = "",
    val playlistTracks: List<String> = emptyList(),
    val creatorLid: String,
)
