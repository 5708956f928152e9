package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.EquipBadgeRequest
import kotlinx.coroutines.flow.Flow

/**
 * The bare badge id is wrapped in the request body the API takes.
 */
override fun equipBadge(badgeId: String): Flow<NetworkResult<Unit>> = safeApiCall {
    LaneLogger.d("UserRepo") { "Equipping personal badge: $badgeId" }
    api.equipBadge(EquipBadgeRequest(badgeId))
}
