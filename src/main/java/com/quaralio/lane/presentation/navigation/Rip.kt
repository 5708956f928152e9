/*
 * Destination carrying one artistId string, which must be supplied to build this route.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class Rip(
    val artistId: String
) : Screen
