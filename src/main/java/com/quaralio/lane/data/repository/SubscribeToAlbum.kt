/*
 * Subscribes to an album optimistically: the flow emits Loading, puts the album first in the
 * cached list, calls the server, then emits Success, or Error after restoring the earlier list.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneAlbumItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

internal fun subscribeToAlbum(
    repository: UserRepositoryImpl,
    album: LaneAlbumItem
): Flow<NetworkResult<Unit>> = flow {
    emit(NetworkResult.Loading())

    // A missing cached list is treated as empty.
    val currentAlbums = repository.cacheDataStore.userAlbumsFlow.firstOrNull() ?: emptyList()
    // Skipping an album already cached avoids a duplicate entry.
    val isAlreadyLocal = currentAlbums.any { it.id == album.id }

    // The album is added locally first; the previous list is restored if the request fails.
    if (!isAlreadyLocal) {
        repository.cacheDataStore.saveUserAlbums(listOf(album) + currentAlbums)
    }

    try {
        repository.api.subscribeAlbum(album.id)
    } catch (e: Exception) {
        repository.cacheDataStore.saveUserAlbums(currentAlbums)

        // The message keeps only the HTTP status code or the exception kind.
        val errorMsg = when (e) {
            is HttpException -> "HTTP Error ${e.code()}"
            is IOException -> "Network Error"
            else -> "Unexpected error"
        }
        emit(NetworkResult.Error(null, errorMsg))
        return@flow
    }
    emit(NetworkResult.Success(Unit))
}
