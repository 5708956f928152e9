/*
 * Bundles two Compose colors into one immutable value with structural equality.
 */
package com.quaralio.lane.presentation.compose.other

import androidx.compose.ui.graphics.Color

data class DominantColorState(
    val color: Color,
    val onColor: Color
)
