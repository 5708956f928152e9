/*
 * Serializable navigation destination carrying an artist's id and display name.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ArtistAlbums(
    val artistId: String,
    val artistName: String
) : Screen
