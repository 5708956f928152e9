package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.app.utils.NetworkStatus
import com.quaralio.lane.data.local.db.toTrackData
import com.quaralio.lane.data.local.db.toTrackEntity
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.TrackIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

/**
 * Стратегия "Сначала -> Сеть, после -> Кеш":
 * 1. Проверяем сеть
 * 2. ЕСЛИ ЕСТЬ ИНТЕРНЕТ -> ждем ответа сервера (таймаут 4 секунды)
 *    а) УСПЕХ -> Сохраняем в кеш -> возвращаем Success
 *    б) ОШИБКА -> Берем из кеша -> возвращаем Success, если кеш пуст -> Error
 * 3. ЕСЛИ НЕТ ИНТЕРНЕТА -> Берем из кеша -> возвращаем Success, если кеш пуст -> Error (Нет сети)
 */
fun getTracksByIdsFlow(
    repository: UserRepositoryImpl,
    userId: String,
    trackIds: List<String>
): Flow<NetworkResult<List<TrackData>>> = flow {
    LaneLogger.e("Получение ${trackIds.size} треков (Сначала сеть, Второй - кеш)")
    emit(NetworkResult.Loading())

    // 1. Проверяем состояние сети
    val isOnline = repository.connectivityObserver.observe().first() == NetworkStatus.Available

    if (isOnline) {
        LaneLogger.i("Сеть доступна. Загружаем треки из сети...")

        // 2. а) Сначала пытаемся идти в сеть (с таймаутом, например, 4 секунды)
        val freshTracks = withTimeout(4000L) {
            // After 4 s withTimeout throws TimeoutCancellationException, which the catch below
            // treats as a network failure and answers from cache.
            repository.api.getTracksByIds(TrackIds(trackIds), userId)
        }

        LaneLogger.e("Получено ${freshTracks.size} треков из сети")

        // Успех сети -> Сохраняем в БД
        val entities = freshTracks.map { it.toTrackEntity() }
        // Saved before emitting, so a failed insert also ends in the cache fallback instead of
        // Success.
        repository.trackDao.insertTracks(entities)

        // Отправляем актуальные данные
        emit(NetworkResult.Success(freshTracks))
    } else {
        // 3. Интернета нет -> Сразу идем в кеш
        LaneLogger.i("Нет сети. Загружаем треки из локального кэша...")
        val cachedEntities = repository.trackDao.getTracksByIds(trackIds)
        val cachedData = cachedEntities.map { it.toTrackData() }
        // Only cached results are reordered to follow trackIds; the network list is emitted in
        // server order.
        val orderedData = repository.orderTracksById(cachedData, trackIds)

        // A partial cache hit is still Success with only the tracks found.
        if (orderedData.isNotEmpty()) {
            LaneLogger.i("Оффлайн: отображено ${orderedData.size} треков.")
            emit(NetworkResult.Success(orderedData))
        } else {
            LaneLogger.w("Оффлайн: в кэше нет запрошенных треков.")
            emit(NetworkResult.Error(message = "Нет подключения к сети и отсутствуют кэшированные данные"))
        }
    }
}.catch { e ->
    // 2. б) Сеть отвалилась -> Пытаемся спастись кешем
    handleTracksByIdsError(repository, trackIds, e)
}
