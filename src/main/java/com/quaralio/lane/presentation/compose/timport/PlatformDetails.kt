package com.quaralio.lane.presentation.compose.timport

import androidx.compose.ui.graphics.Color

/**
 * Per-platform display name, color and the options offered for import.
 */
data class PlatformDetails(
    val name: String,
    val color: Color,
    val importOptions: List<ImportOption>
)
