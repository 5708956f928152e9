package com.quaralio.lane.presentation.compose.userlist

import kotlinx.serialization.Serializable

/** Which list of a user the follow-list page shows. */
@Serializable
enum class UserListType { FOLLOWERS, FOLLOWING }
