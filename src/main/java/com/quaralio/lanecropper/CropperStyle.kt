/*
 * Describes the crop dialog's colours, touch radius, auto-zoom flag and the shape and aspect
 * choices, and draws the crop frame as a DrawScope extension, so callers enter it with
 * with(style). cropperStyle builds an anonymous implementation whose drawFrame closes over the
 * stroke, handle and guideline parameters. DefaultCropperStyle builds one from all the defaults
 * the first time it is read.
 */
package com.quaralio.lanecropper

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Colours, frame drawing and the choices the crop dialog offers. */
@Stable
interface CropperStyle {
    val backgroundColor: Color
    val overlay: Color
    /**
     * The preview uses this both as the grab distance around the region's edges and as the inset
     * of the area the image is fitted into.
     */
    val touchRad: Dp
    /**
     * When true, the preview animates the view onto the region after a drag that moved or resized
     * it.
     */
    val autoZoom: Boolean
    /**
     * The controls show a shape menu only when this holds more than one entry.
     */
    val shapes: List<CropShape>
    val aspects: List<AspectRatio>

    /** Draws the frame of the crop region, given in view coordinates. */
    fun DrawScope.drawFrame(region: Rect)
}

fun cropperStyle(
    backgroundColor: Color = Color.Black,
    rectColor: Color = Color.White,
    rectStrokeWidth: Dp = 2.dp,
    handleSize: Dp = 16.dp,
    touchRad: Dp = 20.dp,
    guidelines: Boolean = true,
    overlay: Color = Color.Black.copy(alpha = .5f),
    autoZoom: Boolean = true,
    shapes: List<CropShape> = listOf(RectCropShape, CircleCropShape),
    aspects: List<AspectRatio> = listOf(
        AspectRatio(1, 1), AspectRatio(4, 3), AspectRatio(3, 4), AspectRatio(16, 9), AspectRatio(3, 1),
    ),
): CropperStyle = object : CropperStyle {
    override val backgroundColor = backgroundColor
    override val overlay = overlay
    override val touchRad = touchRad
    override val autoZoom = autoZoom
    override val shapes = shapes
    override val aspects = aspects

    override fun DrawScope.drawFrame(region: Rect) {
        val stroke = rectStrokeWidth.toPx()
        drawRect(rectColor, region.topLeft, region.size, style = Stroke(stroke))
        if (guidelines) {
            // The rule of thirds: two lines across each axis.
            for (i in 1..2) {
                // Example: a region whose left is 30 and whose width is 300 gets lines at x = 130
                // and x = 230.
                val x = region.left + region.width * i / 3
                val y = region.top + region.height * i / 3
                // Guidelines use 60% alpha and half the outline stroke, so the default 2 dp
                // outline gives 1 dp lines.
                drawLine(rectColor.copy(alpha = .6f), Offset(x, region.top), Offset(x, region.bottom), stroke / 2)
                drawLine(rectColor.copy(alpha = .6f), Offset(region.left, y), Offset(region.right, y), stroke / 2)
            }
        }
        val h = handleSize.toPx()
        for (corner in listOf(region.topLeft, region.topRight, region.bottomLeft, region.bottomRight)) {
            // Each corner gets an L of two arms pointing into the region. A corner on the left
            // edge extends by +h and one on the right by -h, and the next line does the same
            // vertically. The arms are twice the outline width.
            drawLine(rectColor, corner, Offset(corner.x + if (corner.x == region.left) h else -h, corner.y), stroke * 2)
            drawLine(rectColor, corner, Offset(corner.x, corner.y + if (corner.y == region.top) h else -h), stroke * 2)
        }
    }
}

val DefaultCropperStyle: CropperStyle by lazy { cropperStyle() }
