/*
 * Declared to return recommendation blocks as an ArrayList; before anything else it reads
 * LaneLogger.executor.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.domain.model.RecommendationBlockData

private suspend fun UserRepositoryImpl.fetchRecommendations(): ArrayList<RecommendationBlockData> {
    // Ensures LaneLogger is initialized
    LaneLogger.executor
    throw NullPointerException()
}
