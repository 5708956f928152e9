/*
 * Removes the artist from the local cache before calling the API, then emits the call's final
 * result whatever it is; the cache is not touched again afterwards.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

internal fun UserRepositoryImpl.unsubscribeFromArtistFlow(artistId: String): Flow<NetworkResult<ResponseBody>> = flow {
        // 设置日志
        com.quaralio.lane.app.utils.LaneLogger.d("UserRepositoryImpl", "取消订阅艺术家: $artistId")
        emit(NetworkResult.Loading())
        com.quaralio.lane.app.utils.LaneLogger.d("UserRepositoryImpl", "从本地数据库中移除")
        // Drops every cached artist with this id, so duplicates go too.
        updateArtistsCache { removeAll { it.id == artistId } }
        // 调用API
        val result = BaseRepository.safeApiCall { api.unsubscribeArtist(artistId) }.last()
        emit(result)
    }
