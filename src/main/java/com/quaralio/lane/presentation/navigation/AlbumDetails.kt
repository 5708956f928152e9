/*
 * Serializable navigation destination that opens one album by its id.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class AlbumDetails(val albumId: String) : Screen
