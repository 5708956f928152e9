/*
 * Serializable holder pairing an API URL and CDN URL with a country code.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiReserveResponse(
    val apiUrl: String,
    val cdnUrl: String,
    val countryCode: String
)
