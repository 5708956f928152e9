/*
 * Serializable destination that carries an artist's id, their name and their track ids.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ArtistTracks(val artistId: String, val artistName: String, val trackIds: List<String>): Screen
