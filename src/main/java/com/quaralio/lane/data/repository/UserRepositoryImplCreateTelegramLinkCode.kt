package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * Returns the raw response body unparsed, leaving reading of the link code to callers; runs on IO.
 */
override fun createTelegramLinkCode(): Flow<NetworkResult<ResponseBody>> = safeApiCall {
    LaneLogger.d("UserRepo") { "Securely creating Telegram Link Code deep link..." }
    api.createTelegramLinkCode()
}.flowOn(Dispatchers.IO)
