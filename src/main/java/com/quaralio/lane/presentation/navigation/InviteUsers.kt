/*
 * Serializable destination carrying a playlist id string, with no format or emptiness check here.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class InviteUsers(val playlistId: String) : Screen
