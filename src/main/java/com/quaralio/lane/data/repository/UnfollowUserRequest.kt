/*
 * Logs, then sends the unfollow request; exceptions from the call reach the caller.
 */
package com.quaralio.lane.data.repository

internal suspend fun UserRepositoryImpl.unfollowUserRequest(userId: String) {
        // 设置日志
        com.quaralio.lane.app.utils.LaneLogger.d("UserRepositoryImpl", "取消订阅用户: $userId")
        api.unfollowUser(userId)
    }
