/*
 * Returns the recently played recommendation section from the API, reading LaneLogger.executor
 * before the call.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.domain.model.RecommendationSection

private suspend fun UserRepositoryImpl.fetchRecentlyPlayedSection(): RecommendationSection {
    // Ensures LaneLogger is initialized
    LaneLogger.executor
    return api.getRecentRecommendations()
}
