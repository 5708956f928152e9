package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.EditProfileData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Emits Loading, then exactly one final result, sent only after the local cache update.
 */
override fun editProfile(data: EditProfileData): Flow<NetworkResult<Unit>> = flow {
    LaneLogger.d("UserRepo") { "Editing profile for username: ${data.username}" }
    emit(
        NetworkResult.Loading()
    )

    // Only the first value emitted by safeApiCall is taken as the outcome.
    val result = safeApiCall { api.editProfile(data) }.first()

    if (result is NetworkResult.Success) {
        LaneLogger.d("UserRepo") { "Profile edited successfully remotely, updating local caches..." }
        val currentUser = cacheDataStore.userProfileFlow.first()
        // With no cached profile, the remote edit still reports success but nothing is stored
        // locally.
        if (currentUser != null) {
            // Fields other than these five keep their cached values.
            val newProfile = currentUser.copy(
                name = data.name,
                username = data.username,
                avatarUrl = data.avatarUrl,
                headerUrl = data.headerUrl,
                statusText = data.statusText
            )
            cacheDataStore.saveUserProfile(newProfile)
            LaneLogger.d("UserRepo") { "Local profile cache updated." }
        } else {
            LaneLogger.w("UserRepo") { "Cannot update local profile cache: currentUser is null." }
        }
    }
    emit(result)
}
