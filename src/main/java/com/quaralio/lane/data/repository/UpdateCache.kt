package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.firstOrNull

/**
 * Обновляет локальный кеш плейлистов пользователя через DataStore.
 *
 * Получает текущие плейлисты из [userCacheDataStore], применяет
 * переданное преобразование (block) и сохраняет результат.
 * Используется для optimistic UI обновлений
 * (например: удаление трека, изменение порядка).
 *
 * Поведение:
 * - если кеш пуст или отсутствует, ничего не делает;
 * - результат сохраняется через [UserCacheDataStore.updateUserPlaylists];
 *
 * Этот метод не выполняет сетевых запросов и не обращается к backend.
 *
 * @param block функция преобразования текущего списка плейлистов
 */
internal suspend fun PlaylistRepositoryImpl.updateCache(block: (List<LanePlaylistItem>) -> List<LanePlaylistItem>) {
    val current = userCacheDataStore.userPlaylistsFlow.firstOrNull()

    // Null and empty both return early, so block never runs on an empty list.
    if (current.isNullOrEmpty()) {
        // Кеш пуст — обновлять нечего
        return
    }

    // The store supplies its own current value to block; the snapshot above only decides whether
    // to call it.
    userCacheDataStore.updateUserPlaylists(
        transform = block
    )
}
