/*
 * A serializable Screen that names a user list by the user's id and the UserListType to show.
 */
package com.quaralio.lane.presentation.navigation

import com.quaralio.lane.presentation.compose.userlist.UserListType
import kotlinx.serialization.Serializable

@Serializable
data class UserList(
    val userId: String,
    val listType: UserListType,
) : Screen
