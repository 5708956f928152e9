/*
 * Serializable artist record; a missing totalListens field deserializes to null.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingArtistDto(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val totalListens: Long? = null
)
