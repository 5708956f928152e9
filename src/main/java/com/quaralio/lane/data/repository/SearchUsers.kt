/*
 * Passes the query straight to the server and returns matching users.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.UserInfo

internal suspend fun searchUsers(repository: UserRepositoryImpl, query: String): List<UserInfo> {
    return repository.api.searchUsers(query)
}
