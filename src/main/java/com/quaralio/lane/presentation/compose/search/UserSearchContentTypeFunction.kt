package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.domain.model.UserInfo

internal class UserSearchContentTypeFunction(
    private val users: List<UserInfo>
) : (Int) -> Any? {
    // All user rows share the default (null) content type
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range position, like the key function.
        users[index]
        return null
    }
}
