/*
 * Emits Loading, then the last value from the wrapped subscribe call. Only when that value is a
 * Success does it refresh the followed-artists cache, and it does so before emitting the result.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

internal fun UserRepositoryImpl.subscribeToArtistFlow(artistId: String): Flow<NetworkResult<ResponseBody>> = flow {
        // 设置日志
        com.quaralio.lane.app.utils.LaneLogger.d("UserRepositoryImpl", "订阅艺术家: $artistId")
        emit(NetworkResult.Loading())
        // 调用API
        val result = BaseRepository.safeApiCall { api.subscribeArtist(artistId) }.last()
        if (result is NetworkResult.Success) {
            // 请求成功才修改本地数据库
            com.quaralio.lane.app.utils.LaneLogger.d("UserRepositoryImpl", "订阅成功，刷新关注列表")
            refreshFollowedArtistsCache()
        }
        emit(result)
    }
