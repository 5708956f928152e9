package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * flowOn moves the whole call, logging included, onto the IO dispatcher.
 */
override fun clearStatusTrack(): Flow<NetworkResult<Unit>> = safeApiCall {
    LaneLogger.d("UserRepo") { "Clearing remote status track..." }
    api.clearStatusTrack()
}.flowOn(Dispatchers.IO)
