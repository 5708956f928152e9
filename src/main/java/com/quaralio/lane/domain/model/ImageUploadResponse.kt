/*
 * Serializable type holding a single url string, read and written under the key "url".
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageUploadResponse(
    val url: String,
)
