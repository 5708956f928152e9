/*
 * Deletes one history entry: the flow emits Loading, drops the entry from the local cache, asks
 * the server to delete it, then emits Success with the response body or Error.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

internal fun removeEntityFromHistory(
    item: LaneHistoryItem,
    repository: UserRepositoryImpl
): Flow<NetworkResult<ResponseBody>> = flow {
    emit(NetworkResult.Loading())
    val historyKey = item.historyKey
    // The local copy is removed before the server is asked to remove it.
    repository.cacheDataStore.removeHistoryItemLocally(historyKey)

    val response = try {
        repository.api.deleteHistoryItem(historyKey)
    } catch (e: Exception) {
        emit(NetworkResult.Error(null, e.message ?: "Error removing item"))
        // Returning here keeps Success from being emitted after the Error.
        return@flow
    }
    emit(NetworkResult.Success(response))
}
