/*
 * Writes the new privacy settings into the cached profile first, sends them to the server, and
 * puts the old profile back if the request fails, emitting a single Success or Error.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.remote.api.UserApi
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.UpdatePrivacyRequest
import com.quaralio.lane.domain.model.UserPrivacySettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

suspend fun FlowCollector<NetworkResult<Unit>>.updatePrivacySettingsFlow(
    api: UserApi, 
    cacheDataStore: UserCacheDataStore,
    settings: UserPrivacySettings,
) {
    // Takes one snapshot of the cached profile; if it is null, both the early write and the
    // rollback are skipped.
    val currentUser = cacheDataStore.userProfileFlow.first()
    
    if (currentUser != null) {
        val updatedUser = currentUser.copy(privacySettings = settings)
        cacheDataStore.saveUserProfile(updatedUser)
    }

    try {
        val request = UpdatePrivacyRequest(settings.showPlaylists, settings.showFollowers, settings.showFollowing)
        val response = api.updatePrivacySettings(request)
        
        if (!response.isSuccessful) {
            // Turns a non-2xx response into an exception so it takes the same rollback path as
            // network errors.
            throw HttpException(response)
        }
    } catch (e: Exception) {
        // Rollback
        if (currentUser != null) {
            cacheDataStore.saveUserProfile(currentUser)
        }
        emit(NetworkResult.Error(null, "Не удалось обновить настройки"))
        // Returning here keeps Success from being emitted after Error.
        return
    }
    emit(NetworkResult.Success(Unit))
}
