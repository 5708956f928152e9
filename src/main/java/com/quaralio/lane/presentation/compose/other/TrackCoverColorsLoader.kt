/*
 * Fetches the track cover at a reduced size through Coil's singleton loader and picks a base color
 * with Palette on Dispatchers.Default. From that color it derives two HSV variants: a dark, muted
 * background and a bright accent, each written into its own MutableState. A blank URL or a failed
 * load leaves both states untouched.
 */
package com.quaralio.lane.presentation.compose.other

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.size.Precision
import coil3.toBitmap
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Загружает цвет фона и акцентный цвет обложки трека через Coil + Palette.
 * Результат записывается напрямую в переданные MutableState-переменные (side-effect).
 */
suspend fun loadTrackCoverColors(
    track: TrackData,
    context: Context,
    backgroundColorState: MutableState<Color>,
    accentColorState: MutableState<Color>
) {
    if (track.coverUrl.isBlank()) return

    val imageLoader = SingletonImageLoader.get(context)
    // A hardware bitmap cannot be read pixel by pixel, so allowHardware(false) gives Palette a
    // bitmap it can scan. INEXACT lets Coil return an image near 100x100 instead of exactly that
    // size.
    val request = ImageRequest.Builder(context)
        .data(track.coverUrl)
        .size(100, 100)
        .precision(Precision.INEXACT)
        .allowHardware(false)
        .build()

    val result = imageLoader.execute(request)
    if (result is SuccessResult) {
        withContext(Dispatchers.Default) {
            val bitmap = result.image.toBitmap()
            val palette = Palette.Builder(bitmap)
                .maximumColorCount(16)
                .generate()

            // Color.Gray ends the fallback chain, so rawColor is never null.
            val rawColor = palette.dominantSwatch?.rgb
                ?: palette.getSwatchForTarget(Target.DARK_MUTED)?.rgb
                ?: palette.getSwatchForTarget(Target.DARK_VIBRANT)?.rgb
                ?: palette.getSwatchForTarget(Target.MUTED)?.rgb
                ?: Color.Gray.toArgb()

            // Фон — тёмный приглушённый оттенок
            val hsvBg = FloatArray(3)
            android.graphics.Color.colorToHSV(rawColor, hsvBg)
            // Saturation is capped at 0.5 and value is clamped to between 0.15 and 0.45. For
            // example, pure red (0°, 1, 1) becomes (0°, 0.5, 0.45).
            if (hsvBg[1] > 0.5f) hsvBg[1] = 0.5f
            hsvBg[2] = hsvBg[2].coerceIn(0.15f, 0.45f)
            backgroundColorState.value = Color(android.graphics.Color.HSVToColor(hsvBg))

            // Акцент — светлый оттенок с насыщенностью не ниже 0.4
            val hsvAccent = FloatArray(3)
            android.graphics.Color.colorToHSV(rawColor, hsvAccent)
            // A dark near-gray color gets a white accent. Otherwise value is raised to at least
            // 0.9, and saturation between 0.05 and 0.4 is lifted to 0.4. For example, (200°, 0.2,
            // 0.5) becomes (200°, 0.4, 0.9), while a saturation at or below 0.05 stays gray.
            if (hsvAccent[1] < 0.1f && hsvAccent[2] < 0.3f) {
                accentColorState.value = Color.White
            } else {
                if (hsvAccent[2] < 0.9f) hsvAccent[2] = 0.9f
                if (hsvAccent[1] > 0.05f && hsvAccent[1] < 0.4f) hsvAccent[1] = 0.4f
                accentColorState.value = Color(android.graphics.Color.HSVToColor(hsvAccent))
            }
        }
    }
}
