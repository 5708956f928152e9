/*
 * Declared to return an optional response body; it first reads LaneLogger.executor.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import okhttp3.ResponseBody

private suspend fun UserRepositoryImpl.fetchTelegramId(): ResponseBody? {
    // Ensures LaneLogger is initialized
    LaneLogger.executor
    throw NullPointerException()
}
