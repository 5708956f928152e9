/*
 * Streams cached search history to a producer as NetworkResult.Success values while a separate IO
 * coroutine refreshes the cache from the network.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal suspend fun UserRepositoryImpl.fetchSearchHistory(producerScope: ProducerScope<NetworkResult<List<LaneHistoryItem>>>) {
    // Every cached value, the current one and later updates, is sent.
    val localDataCollector = producerScope.launch {
        cacheDataStore
            .ioDispatchedFlow
            .collect { localData ->
                producerScope.send(
                    NetworkResult.Success(data = localData)
                )
            }
    }

    producerScope.launch(Dispatchers.IO) {
        syncSearchHistory()
    }

    // Suspends until the cache flow completes or the producer scope is cancelled.
    localDataCollector.join()
}
