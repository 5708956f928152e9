/*
 * Serializable result keyed by requestId; an omitted errorMessage deserializes as null.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class P2PCallbackRequest(
    val requestId: String,
    val responseBody: String?,
    val statusCode: Int,
    val errorMessage: String? = null
)
