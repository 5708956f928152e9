package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.Flow

/**
 * Returns Unit, so callers get no new follow state back.
 */
override fun followUser(username: String): Flow<NetworkResult<Unit>> = safeApiCall {
    LaneLogger.d("UserRepo") { "Following / Unfollowing user: $username" }
    api.followUser(username)
}
