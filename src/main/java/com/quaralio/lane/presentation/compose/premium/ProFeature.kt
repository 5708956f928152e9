/*
 * Holds one feature row's icon and texts; isComingSoon defaults to false.
 */
package com.quaralio.lane.presentation.compose.premium

import androidx.compose.ui.graphics.vector.ImageVector

data class ProFeature(
    val icon: ImageVector,
    val title: String,
    val description: String,
    val isComingSoon: Boolean = false
)
