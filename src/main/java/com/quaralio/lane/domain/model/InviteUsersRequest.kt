/*
 * Serializable payload carrying a list of user id strings under the key "userIds".
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class InviteUsersRequest(
    val userIds: List<String>,
)
