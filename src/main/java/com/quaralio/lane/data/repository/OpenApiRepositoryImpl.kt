/*
 * Fetches a shared item by its share uid through OpenApi, wrapped in BaseRepository's safeApiCall,
 * so callers receive the outcome as a Flow of NetworkResult.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.remote.api.OpenApi
import com.quaralio.lane.data.utils.NetworkResult
import javax.inject.Inject
import com.quaralio.lane.domain.model.LaneOpenShareItem
import com.quaralio.lane.domain.repository.OpenApiRepository

import kotlinx.coroutines.flow.Flow

class OpenApiRepositoryImpl @Inject constructor(private val api: OpenApi) : BaseRepository(), OpenApiRepository {

    override fun getShareItem(shareUid: String): Flow<NetworkResult<LaneOpenShareItem>> =
        safeApiCall { api.getSharedItem(shareUid) }
}
