/*
 * Returns the user's pricing from the API after first reading LaneLogger.executor.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.domain.model.UserPricing

private suspend fun UserRepositoryImpl.fetchPricing(): UserPricing {
    // Ensures LaneLogger is initialized
    LaneLogger.executor
    return api.getPricing()
}
