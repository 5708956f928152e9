/*
 * Argument-free Screen destination; as a data object, all references are equal.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SelectPlaylist : Screen
