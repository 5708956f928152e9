/*
 * Holds a user's profile, social counts, status, badges and privacy settings as one immutable
 * value that kotlinx.serialization can encode and decode.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoding, displayedName, premiumExpiresIn, userName, avatarUrl, laneId and publicPlaylists
 * must be present, while any other missing property takes its default, such as zero counts, no
 * badges or the "Lane" platform.
 */
@Serializable
data class UserInfo(
    val displayedName: String,
    val premiumExpiresIn: Long,
    val userName: String,
    val platform: String = "Lane",
    val avatarUrl: String,
    val headerUrl: String? = null,
    val laneId: String,
    val statusTrack: TrackData? = null,
    val statusTrackId: String? = null,
    val publicPlaylists: List<LanePlaylistItem>,
    val followersCount: Long = 0,
    val followingCount: Long = 0,
    val isFollowing: Boolean = false,
    val badges: List<UserBadgeDefinition> = emptyList(),
    val equippedBadgeId: String? = null,
    val statusText: String? = null,
    val privacySettings: UserPrivacySettings = UserPrivacySettings()
)
