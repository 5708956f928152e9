package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.SubmitOnboardingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Skips safeApiCall, so HTTP failures and exceptions are turned into Error results here.
 */
override fun finishOnboarding(items: List<String>): Flow<NetworkResult<Unit>> = flow {
    emit(NetworkResult.Loading())
    try {
        val response = api.finishOnboarding(SubmitOnboardingRequest(items))
        if (response.isSuccessful) {
            emit(NetworkResult.Success(Unit))
        } else {
            // Only a missing error body falls back to the fixed message.
            val errorMessage = response.errorBody()?.string() ?: "Unknown error"
            emit(NetworkResult.Error(message = errorMessage))
        }
    } catch (e: Exception) {
        emit(NetworkResult.Error(message = e.message ?: "Network Error"))
    }
}.flowOn(Dispatchers.IO)
