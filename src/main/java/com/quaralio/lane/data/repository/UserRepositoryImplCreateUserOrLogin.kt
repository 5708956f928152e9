package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * One identifier covers both creating and logging in; the body comes back unparsed.
 */
override fun createUserOrLogin(identifier: String): Flow<NetworkResult<ResponseBody>> = safeApiCall {
    LaneLogger.d("UserRepo") { "Creating user or logging in for identifier: $identifier" }
    api.createUserOrLogin(identifier)
}
