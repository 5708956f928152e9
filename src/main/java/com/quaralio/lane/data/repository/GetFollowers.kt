/*
 * Gets one page of a user's followers, passing userId, page and limit to the api unchanged.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.UserInfo

suspend fun UserRepositoryImpl.getFollowers(userId: String, page: Int, limit: Int): PaginatedResult<UserInfo> = this.api.getFollowers(userId, page, limit)
