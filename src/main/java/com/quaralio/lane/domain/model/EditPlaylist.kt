/*
 * Serializable playlist edit data; each field defaults to an empty string when absent.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EditPlaylist(
    val playlistImageUrl: String = "",
    val playlistName: String = "",
    val playlistDescription: String = "",
    val playlistId: String = ""
)
