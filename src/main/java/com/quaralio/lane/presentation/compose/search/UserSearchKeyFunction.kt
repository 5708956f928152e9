package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.domain.model.UserInfo

/**
 * Lazy list keys must be unique, so the mapper must give each user a distinct key.
 */
internal class UserSearchKeyFunction(
    private val itemKeyMapper: (Any?) -> Any?,
    private val users: List<UserInfo>
) : (Int) -> Any? {
    // Maps a list index to the key of the user at that position
    override fun invoke(index: Int): Any? = itemKeyMapper(users[index])
}
