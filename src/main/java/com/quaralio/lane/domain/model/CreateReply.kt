/*
 * Serializable reply payload that requires only text; attachment and replyToUserId default to
 * null.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateReply(
    val text: String,
    val attachment: String? = null,
    val replyToUserId: String? = null
)
