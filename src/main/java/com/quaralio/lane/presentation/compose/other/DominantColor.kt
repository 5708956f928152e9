/*
 * Derives a background color and a matching readable text color from an image URL for use in
 * Compose. The composable keeps a state that starts at the fallbacks. Whenever the URL changes, it
 * loads the image off the main thread, runs Palette over it and replaces the state. A null or
 * blank URL, a failed load, an empty palette or any thrown exception yields the fallback pair.
 */
package com.quaralio.lane.presentation.compose.other

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun rememberDominantColor(
    imageUrl: String?,
    fallbackBackground: Color = Color.DarkGray,
    fallbackText: Color = Color.White
): DominantColorState {
    // Remembered once per call site, so the fallback arguments only seed the first value. Later
    // changes to them take effect only when the URL next changes.
    var dominantColorState by remember {
        mutableStateOf(DominantColorState(fallbackBackground, fallbackText))
    }

    val context = LocalContext.current

    // Keyed on the URL: a new URL cancels the running load and starts another, and the previous
    // colors stay shown until it finishes.
    LaunchedEffect(imageUrl) {
        if (imageUrl.isNullOrBlank()) {
            dominantColorState = DominantColorState(fallbackBackground, fallbackText)
            return@LaunchedEffect
        }

        // Loading, decoding and palette generation run on the IO dispatcher. The state is assigned
        // after withContext returns, back on the effect's context.
        dominantColorState = withContext(Dispatchers.IO) {
            calculateDominantColor(
                context = context,
                imageUrl = imageUrl,
                fallbackBackground = fallbackBackground,
                fallbackText = fallbackText
            )
        }
    }

    return dominantColorState
}

private suspend fun calculateDominantColor(
    context: Context,
    imageUrl: String,
    fallbackBackground: Color,
    fallbackText: Color
): DominantColorState {
    return try {
        // Hardware bitmaps do not allow their pixels to be read, so they are turned off here for
        // Palette to be able to scan the image.
        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .allowHardware(false)
            .build()

        // A new ImageLoader is built on every call rather than shared between calls.
        val imageLoader = ImageLoader(context)
        val result = imageLoader.execute(imageRequest)

        if (result is SuccessResult) {
            val bitmap = result.image.toBitmap()
            val palette = Palette.Builder(bitmap).generate()

            // Tries the dominant swatch first, then vibrant, then muted; if all three are null,
            // there is no usable color.
            val androidColor = palette.dominantSwatch?.rgb
                ?: palette.getSwatchForTarget(Target.VIBRANT)?.rgb
                ?: palette.getSwatchForTarget(Target.MUTED)?.rgb

            if (androidColor != null) {
                // Example: mid gray 0x808080 has a relative luminance of about 0.22, which is
                // below 0.5, so the text becomes white.
                val dominantColor = Color(androidColor)
                // Light text on dark backgrounds, dark text on light ones
                val textColor = if (ColorUtils.calculateLuminance(dominantColor.toArgb()) < 0.5) {
                    Color.White
                } else {
                    Color.Black
                }
                DominantColorState(dominantColor, textColor)
            } else {
                DominantColorState(fallbackBackground, fallbackText)
            }
        } else {
            DominantColorState(fallbackBackground, fallbackText)
        }
    } catch (e: Exception) {
        // Any exception from building, loading or analysing the image is swallowed and turned into
        // the fallback pair.
        DominantColorState(fallbackBackground, fallbackText)
    }
}
