/*
 * Refreshes cached search history from the API, but only when the first connectivity status
 * observed is Available.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.app.utils.NetworkStatus
import kotlinx.coroutines.flow.first

internal suspend fun UserRepositoryImpl.syncSearchHistory() {
    val connectivity = connectivityObserver.observe().first()
    if (connectivity != NetworkStatus.Available) return

    // Failures of the fetch or the save are logged, not rethrown.
    try {
        val remoteHistory = api.getSearchHistory()
        cacheDataStore.saveSearchHistory(remoteHistory)
    } catch (cause: Exception) {
        LaneLogger.e("UserRepository", "Search history sync failed", cause)
    }
}
