package com.quaralio.lane.presentation.compose.timport

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * Input screen details per platform and type: input title, placeholder text and glow color.
 */
internal data class PlatformInputDetails(
    val title: AnnotatedString,
    val placeholder: String,
    val glowColor: Color
)
