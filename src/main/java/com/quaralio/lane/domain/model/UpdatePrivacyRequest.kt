/*
 * Serializable request body carrying three required visibility flags: playlists, followers and
 * following.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePrivacyRequest(
    val showPlaylists: Boolean,
    val showFollowers: Boolean,
    val showFollowing: Boolean
)
