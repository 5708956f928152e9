/*
 * Serializable set of three visibility flags, each defaulting to true when absent from decoded
 * input.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPrivacySettings(
    val showPlaylists: Boolean = true,
    val showFollowers: Boolean = true,
    val showFollowing: Boolean = true
)
