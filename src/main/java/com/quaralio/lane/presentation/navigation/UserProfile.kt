/*
 * A serializable Screen for one user's profile, keyed only by the user's id.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class UserProfile(
    val userId: String
) : Screen
