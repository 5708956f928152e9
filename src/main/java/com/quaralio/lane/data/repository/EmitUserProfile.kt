/*
 * Emits a user profile to the collector as a Loading state followed by one Success or Error. It
 * reads the first connectivity status the observer gives. Offline, it emits the cached profile.
 * Online, it fetches the account for the device language, caches it and emits it. If the fetch or
 * the cache write throws, it emits the cached profile instead. If nothing is cached, it emits an
 * Error carrying the exception message.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.app.utils.NetworkStatus
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.util.Locale

/**
 * Внутреннее расширение FlowCollector
 * **/
internal suspend fun FlowCollector<NetworkResult<User>>.emitUserProfile(
    repository: UserRepositoryImpl
) {
    emit(NetworkResult.Loading())

    // Only the first status is taken, so later connectivity changes do not trigger another load.
    val status = repository.connectivityObserver.observe().first()

    if (status != NetworkStatus.Available) {
        LaneLogger.d("No network. Loading cached user profile.")
        val cachedUser = repository.cacheDataStore.userProfileFlow.first()
        if (cachedUser != null) {
            LaneLogger.d("Loaded cached user profile: ${cachedUser.userName}")
            emit(NetworkResult.Success(cachedUser))
        } else {
            LaneLogger.d("No cached user profile and no network.")
            emit(NetworkResult.Error(message = "Нет подключения к сети и отсутствуют кэшированные данные"))
        }
    } else {
        val fetched = try {
            LaneLogger.d("Fetching user profile from network...")
            val locale = Locale.getDefault().language
            val userProfile = repository.api.getAccount(locale)
            LaneLogger.d("Network fetch success. User: ${userProfile.userName}")
            // This save is inside the try, so a failing save also drops the fetched profile and
            // takes the cache path.
            repository.cacheDataStore.saveUserProfile(userProfile)
            userProfile
        } catch (e: Exception) {
            LaneLogger.d("Network fetch failed: ${e.message}")
            val cachedUser = repository.cacheDataStore.userProfileFlow.first()
            if (cachedUser != null) {
                LaneLogger.d("Loaded cached user profile: ${cachedUser.userName}")
                emit(NetworkResult.Success(cachedUser))
            } else {
                LaneLogger.d("No cached user profile after network error.")
                emit(NetworkResult.Error(message = "Ошибка сети и нет кэшированных данных: ${e.message}"))
            }
            // Returning makes the catch branch end here, so the final emit runs only after a
            // successful fetch and save.
            return
        }
        emit(NetworkResult.Success(fetched))
    }
}
