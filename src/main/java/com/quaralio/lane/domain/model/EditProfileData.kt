/*
 * Serializable profile edit data; all five text fields are required, having no defaults.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EditProfileData(
    val name: String,
    val username: String,
    val avatarUrl: String,
    val headerUrl: String,
    val statusText: String
)
