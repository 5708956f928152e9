/*
 * Immutable, serializable record of one user's profile, account, devices and preferences.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields that have defaults take those defaults; displayedName, userName,
 * laneId, avatarUrl and the three lists have none, so input lacking any of them fails.
 */
@Serializable
data class User(
    val telegramId: Long = 0,
    val displayedName: String,
    val userName: String,
    val laneId: String,
    val email: String = "",
    val premiumExpiresIn: Long = 0,
    val avatarUrl: String,
    val headerUrl: String? = null,
    val userPlaylists: List<String>,
    val deviceIds: List<String>,
    val searchHistory: List<String>,
    val equippedBadgeId: String? = null,
    val countryCode: String = "XX",
    val isAutoRenewalActive: Boolean = true,
    val statusText: String? = null,
    val privacySettings: UserPrivacySettings = UserPrivacySettings()
)
