/*
 * Fallback for a failed track load: it reads the requested ids from the local cache, orders them
 * through the repository and emits Success if anything was found, otherwise an Error built from
 * the exception type.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.db.toTrackData
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

// Обработчик ошибок из сети
internal suspend fun FlowCollector<NetworkResult<List<TrackData>>>.handleTracksByIdsError(
    repository: UserRepositoryImpl,
    trackIds: List<String>,
    e: Throwable
) {
    LaneLogger.e("Ошибка загрузки треков из сети. Переходим в кеш.")

    val cachedEntities = repository.trackDao.getTracksByIds(trackIds)
    val cachedData = cachedEntities.map { it.toTrackData() }
    val orderedData = repository.orderTracksById(cachedData, trackIds)

    // Any non-empty result counts as success, even when fewer tracks than trackIds were found in
    // the cache.
    if (orderedData.isNotEmpty()) {
        LaneLogger.w("Сетевой сбой: используем ${orderedData.size} треков из кэша.")
        emit(NetworkResult.Success(orderedData))
    } else {
        LaneLogger.e("Сбой сети. Кэш пуст.")
        // HTTP failures report the status code (a 404 gives "HTTP Error 404"), and I/O failures
        // ask the user to check the connection.
        val message = when (e) {
            is HttpException -> "HTTP Error ${e.code()}"
            is IOException -> "Network Error: Please check your connection."
            else -> "An unexpected error occurred."
        }
        emit(NetworkResult.Error(message = "Ошибка сети и нет кэшированных данных: $message"))
    }
}
