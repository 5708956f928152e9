/*
 * Fetches a shared item by id. The leading slash resolves the path from the host root.
 */
package com.quaralio.lane.data.remote.api

import com.quaralio.lane.domain.model.LaneOpenShareItem
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenApi {
    @GET("/v1/share/get")
    suspend fun getSharedItem(@Query("id") id: String): LaneOpenShareItem
}
