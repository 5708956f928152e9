/*
 * Gets one page of friends, and every call passes null as the api's third argument.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.UserInfo

suspend fun UserRepositoryImpl.getFriends(page: Int, limit: Int): PaginatedResult<UserInfo> = this.api.getFriends(page, limit, null)
