/*
 * Loads the user's avatar through the shared Coil image loader, builds a Palette from the decoded
 * bitmap and picks a swatch color by fallback. The chosen color gets floors on saturation and
 * brightness in HSV before it is written to the caller's Compose state. A failed load writes
 * nothing, so the state keeps its previous color.
 */
package com.quaralio.lane.presentation.compose.profile

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.quaralio.lane.domain.model.UserInfo

/** Derives a saturated, bright accent color from the user's avatar and stores it in [state]. */
internal suspend fun loadAvatarColor(
    context: Context,
    state: MutableState<ComposeColor>,
    info: UserInfo
) {
    val imageLoader = SingletonImageLoader.get(context)
    // A software bitmap is needed because Palette reads the pixels directly, and the 100 px size
    // keeps palette generation small.
    val request = ImageRequest.Builder(context).data(info.avatarUrl)
        .allowHardware(false)
        .size(100)
        .build()

    val result = imageLoader.execute(request)
    if (result is SuccessResult) {
        val bitmap = result.image.toBitmap()

        val palette = Palette.Builder(bitmap).generate()

        val rawColor = palette.dominantSwatch?.rgb ?: Color.CYAN

        val bestSwatch = palette.getSwatchForTarget(Target.LIGHT_VIBRANT)
        val baseColor = bestSwatch?.rgb ?: rawColor

        // Fallback order: the vibrant swatch, then light vibrant, then dominant, then cyan.
        val targetSwatch = palette.getSwatchForTarget(Target.VIBRANT)
        val finalColor = targetSwatch?.rgb ?: baseColor

        val hsv = FloatArray(3)
        Color.colorToHSV(finalColor, hsv)

        // For example, a saturation of 0.4 becomes 0.7, and a brightness of 0.5 jumps to 0.9 while
        // a brightness of 0.85 stays as it is.
        if (hsv[1] < 0.7f) hsv[1] = 0.7f
        if (hsv[2] < 0.8f) hsv[2] = 0.9f

        state.value = ComposeColor(Color.HSVToColor(hsv))
    }
}
