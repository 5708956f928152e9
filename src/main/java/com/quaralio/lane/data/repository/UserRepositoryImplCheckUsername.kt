package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the username lookup in safeApiCall, so the Boolean answer arrives as a NetworkResult flow.
 */
override fun checkUsername(username: String): Flow<NetworkResult<Boolean>> = safeApiCall {
    LaneLogger.d("UserRepo") { "Calling checkUsername query for: $username" }
    api.checkUserName(username)
}
