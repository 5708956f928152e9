/*
 * Serializable navigation destination that picks out one artist's profile by artistId.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ArtistProfile(val artistId: String): Screen
