package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Request body for submitting onboarding.
 */
@Serializable
data class SubmitOnboardingRequest(
    val artistIds: List<String>
)
