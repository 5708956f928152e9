/*
 * Loads user info by owner id straight from the repository's API, logging each sync at error
 * level.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.domain.model.UserInfo

suspend fun getUserInfoById(
    repository: UserRepositoryImpl,
    ownerId: String
): UserInfo {
    LaneLogger.e("sync userInfo")
    return repository.api.getUserInfo(ownerId)
}
