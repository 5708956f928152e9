/*
 * Serializable destination keyed by a playlist id together with its creator's id.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CollaboratorsList(val playlistId: String, val creatorId: String): Screen
