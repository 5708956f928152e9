/*
 * Extracts the dominant color from a successfully loaded image and passes it to onColorChanged.
 * The header value is reinterpreted as a packed ULong Color and passed as the second argument to
 * extractDominantColor.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImagePainter
import com.quaralio.lane.presentation.compose.other.extractDominantColor

suspend fun updateHeaderColor(
    state: AsyncImagePainter.State.Success,
    header: Long,
    onColorChanged: (Color) -> Unit
) {
    val color = extractDominantColor(state.result, Color(header.toULong()))
    onColorChanged(color)
}
