/*
 * Gets one page of the users that a given user follows, passing userId, page and limit unchanged.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.UserInfo

suspend fun UserRepositoryImpl.getFollowing(userId: String, page: Int, limit: Int): PaginatedResult<UserInfo> = this.api.getFollowing(userId, page, limit)
