/*
 * Describes one banner as a kotlinx-serializable value: display text, image URL, hex background
 * colour and an action URL.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoded, any field that has a default may be left out.
 */
@Serializable
data class BannerDefinition(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val backgroundColor: String = "#121212", // Hex color
    val actionUrl: String,
    val buttonText: String? = null, // Optional button text
    val isActive: Boolean = true,
    val priority: Int = 0,
    val conditions: List<String> = emptyList()
)
