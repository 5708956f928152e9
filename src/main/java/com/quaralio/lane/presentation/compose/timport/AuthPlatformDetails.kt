/*
 * Groups a name, an icon resource id and a glow colour into one immutable value.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.ui.graphics.Color

data class AuthPlatformDetails(
    val name: String,
    val iconRes: Int,
    val glowColor: Color
)
