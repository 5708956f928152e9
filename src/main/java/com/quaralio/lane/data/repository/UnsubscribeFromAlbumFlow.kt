/*
 * Emits Loading, then removes the album from the cached user albums before the API call. If the
 * call throws, it writes back the saved list and emits an Error; otherwise it emits Success.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneAlbumItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

internal fun UserRepositoryImpl.unsubscribeFromAlbumFlow(albumId: String): Flow<NetworkResult<Unit>> =
    flow {
        emit(NetworkResult.Loading())
        // 设置日志
        com.quaralio.lane.app.utils.LaneLogger.d("UserRepositoryImpl", "取消订阅专辑: $albumId")
        // 乐观更新：先记录原始缓存，再从本地缓存中移除
        val originalAlbums: List<LaneAlbumItem> = cacheDataStore.userAlbumsFlow.first().orEmpty()
        val optimisticAlbums = originalAlbums.filterNot { it.id == albumId }
        cacheDataStore.saveUserAlbums(optimisticAlbums)
        try {
            api.unsubscribeAlbum(albumId)
        } catch (e: Exception) {
            // 请求失败，恢复缓存
            com.quaralio.lane.app.utils.LaneLogger.e(
                "UserRepositoryImpl",
                "取消订阅专辑 ($albumId) 请求失败，恢复本地缓存",
                e
            )
            cacheDataStore.saveUserAlbums(originalAlbums)
            // Builds a short message from the exception type, e.g. an HttpException with code 404
            // gives "HTTP Error 404".
            val errorMessage = when (e) {
                is HttpException -> "HTTP Error ${e.code()}"
                is IOException -> "Network Error"
                else -> "Unexpected error"
            }
            emit(NetworkResult.Error(null, errorMessage))
            // Returning here stops Success from being emitted after the Error.
            return@flow
        }
        emit(NetworkResult.Success(Unit))
    }
