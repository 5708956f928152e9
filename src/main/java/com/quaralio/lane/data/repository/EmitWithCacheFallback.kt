/*
 * Does the same as the profile loader, but for lists: it emits Loading, checks connectivity once,
 * then emits one Success or Error. The caller supplies the network call, the cache writer and the
 * cache flow. The repository is used only for its connectivity observer. An empty list from the
 * network is still saved and emitted as Success. A cached list, however, only counts when it is
 * non-empty.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.app.utils.NetworkStatus
import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Универсальная функция для Emit с поддержкой кэширования.
 */
internal suspend fun <T : Any> FlowCollector<NetworkResult<List<T>>>.emitWithCacheFallback(
    repository: UserRepositoryImpl,
    networkCall: suspend () -> List<T>,
    cacheSave: suspend (List<T>) -> Unit,
    cacheRead: Flow<List<T>?>
) {
    emit(NetworkResult.Loading())

    val connectivity = repository.connectivityObserver

    val status = connectivity.observe().first()

    if (status != NetworkStatus.Available) {
        LaneLogger.d("No network. Loading cached items.")
        val cached = cacheRead.first()
        // For example, a cached null or empty list gives Error, while a list of three items gives
        // Success with those three.
        if (!cached.isNullOrEmpty()) {
            LaneLogger.d("Loaded ${cached.size} cached items.")
            emit(NetworkResult.Success(cached))
        } else {
            LaneLogger.d("No cached items and no network.")
            emit(NetworkResult.Error(message = "Нет подключения к сети и отсутствуют кэшированные данные"))
        }
    } else {
        val fetched = try {
            LaneLogger.d("Fetching items from network...")
            val networkItems = networkCall()
            LaneLogger.d("Network fetch success. Received ${networkItems.size} items.")
            // The save is inside the try, so if it throws, the fetched items are discarded and the
            // cache fallback runs.
            cacheSave(networkItems)
            networkItems
        } catch (e: Exception) {
            LaneLogger.d("Network fetch failed: ${e.message}. Trying cache...")
            val cached = cacheRead.first()
            if (!cached.isNullOrEmpty()) {
                LaneLogger.d("Loaded ${cached.size} cached items after error.")
                emit(NetworkResult.Success(cached))
            } else {
                LaneLogger.d("Critical: No network and no cache.")
                emit(NetworkResult.Error(message = "Ошибка сети и нет кэшированных данных: ${e.message}"))
            }
            // Without this return, the catch branch would reach the Success emit below.
            return
        }
        emit(NetworkResult.Success(fetched))
    }
}
