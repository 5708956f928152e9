/*
 * Draws a Coil image into a small software bitmap, runs Palette on it and returns one color taken
 * from a fixed chain of swatch targets, with dark picks passed through ensureVisibleColor. If
 * drawing or palette generation throws, or no swatch is found, the result is defaultColor.
 */
package com.quaralio.lane.presentation.compose.other

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import coil3.Image
import coil3.asDrawable

/**
 * Извлекает dominant Color из [Image] с помощью Palette.
 * Слишком тёмные цвета (яркость < 0.4) осветляются через [ensureVisibleColor].
 *
 * @param image изображение
 * @param defaultColor fallback, если Palette не нашёл цвета или произошла ошибка
 */
fun dominantColorFromImage(image: Image, defaultColor: Color): Color {
    var extractedColor = defaultColor
    try {
        val drawable = image.asDrawable(Resources.getSystem())
        // The result is a (width, height) pair that caps the longer side at 100 and keeps the
        // aspect ratio. For example, 400x200 has a ratio of 2.0 and becomes 100x50, and 150x300
        // becomes 50x100. A drawable with no positive intrinsic size is drawn at 100x100.
        val width = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            if (drawable.intrinsicWidth > 100 || drawable.intrinsicHeight > 100) {
                val aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                if (drawable.intrinsicWidth > drawable.intrinsicHeight) {
                    100 to (100 / aspectRatio).toInt()
                } else {
                    (100 * aspectRatio).toInt() to 100
                }
            } else drawable.intrinsicWidth to drawable.intrinsicHeight
        } else {
            100 to 100
        }

        val (bitmapWidth, bitmapHeight) = width
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds make the drawable scale into the whole bitmap rather than draw at its
        // intrinsic size.
        drawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
        drawable.draw(canvas)

        val palette = Palette.Builder(bitmap)
            .maximumColorCount(16)
            .generate()
        // The bitmap is freed once generate has produced the swatches, because later code reads
        // only the palette.
        bitmap.recycle()

        // Vibrant targets are preferred over the dominant swatch. The chain falls through to the
        // dark targets only when every earlier lookup is null.
        val swatch = palette.getSwatchForTarget(Target.VIBRANT)
            ?: palette.getSwatchForTarget(Target.LIGHT_VIBRANT)
            ?: palette.dominantSwatch
            ?: palette.getSwatchForTarget(Target.MUTED)
            ?: palette.getSwatchForTarget(Target.LIGHT_MUTED)
            ?: palette.getSwatchForTarget(Target.DARK_VIBRANT)
            ?: palette.getSwatchForTarget(Target.DARK_MUTED)

        if (swatch != null) {
            val color = swatch.rgb
            val luminance = ColorUtils.calculateLuminance(color)
            // The calculated luminance runs from 0 to 1. A swatch below 0.4 is replaced by the
            // output of ensureVisibleColor.
            extractedColor = if (luminance < 0.4) {
                val visibleColors = ensureVisibleColor(color)
                Color(visibleColors)
            } else {
                Color(color)
            }
        }
    } catch (_: Exception) {}

    return extractedColor
}
