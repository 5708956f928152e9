package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.Flow

/**
 * The resulting playlist comes back as a LanePlaylistItem inside NetworkResult.
 */
override fun finishTelegramImport(): Flow<NetworkResult<LanePlaylistItem>> = safeApiCall {
    LaneLogger.d("UserRepo") { "Finishing Telegram import remotely" }
    api.finishTelegramImport()
}
