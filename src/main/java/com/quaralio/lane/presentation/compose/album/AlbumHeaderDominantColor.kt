package com.quaralio.lane.presentation.compose.album

import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImagePainter
import com.quaralio.lane.presentation.compose.other.extractDominantColor

class AlbumHeaderDominantColor(
    private val success: AsyncImagePainter.State.Success,
    private val size: Long,
    private val onColor: (Color) -> Unit
) {
    suspend fun load() {
        val result = success.result
        // The dominant color is taken from the loaded image, falling back to the color packed in
        // size, and handed to onColor.
        onColor.invoke(extractDominantColor(result, Color(size.toULong())))
    }
}
