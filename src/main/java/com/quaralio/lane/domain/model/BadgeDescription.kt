/*
 * Badge text as three serializable string fields: en, ru, uk.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BadgeDescription(
    val en: String,
    val ru: String,
    val uk: String,
)
