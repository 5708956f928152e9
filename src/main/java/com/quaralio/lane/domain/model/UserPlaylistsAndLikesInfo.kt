/*
 * Serializable playlist or likes summary; every field has a default, so keys missing from the
 * input decode to empty or zero values.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPlaylistsAndLikesInfo(
    val imageUrl: String = "",
    val playlistId: Long = 0L,
    val type: String = "",
    val title: String = "",
    val trackCount: Int = 0,
)
