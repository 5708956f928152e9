package com.quaralio.lane.presentation.compose.timport

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * Private to this file: input title, placeholder text and glow color.
 */
private data class PlatformInputDetails(
    val title: AnnotatedString,
    val placeholder: String,
    val glowColor: Color
)
