/*
 * Serializable record of one owned badge copy, linking it to its template, owner, artist, rarity,
 * background and mint position within a total supply.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * The serialization plugin requires RarityStatus to be serializable as well.
 */
@Serializable
data class UserBadge3D(
    val instanceId: String,
    val templateId: String,
    val ownerLaneId: String,
    val ownerUsername: String,
    val artistId: String,
    val artistName: String,
    val rarityStatus: RarityStatus,
    val backgroundId: String,
    val mintNumber: Int,
    val totalSupply: Int,
    val acquiredAt: Long
)
