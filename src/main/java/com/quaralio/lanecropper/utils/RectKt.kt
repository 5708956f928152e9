package com.quaralio.lanecropper.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs

// Moves this rect so that its center lands on the center of other
fun Rect.translateTo(other: Rect): Rect =
    translate((other.center.x - center.x), (other.center.y - center.y))

// Shifts this rect, keeping its size, so that it lies inside bounds
fun Rect.clampToBounds(bounds: Rect): Rect {
    var rx = left
    var ry = top

    if (right > bounds.right) rx += (bounds.right - right)
    if (bottom > bounds.bottom) ry += (bounds.bottom - bottom)

    // Applied after the right and bottom shift, so a rect larger than bounds ends up aligned to
    // the left and top edges.
    val lx = maxOf(rx, bounds.left)
    val ty = maxOf(ry, bounds.top)

    return Rect(
        offset = Offset(lx, ty),
        size = size,
    )
}

fun Rect.scaleToFit(other: Rect): Rect {
    val scale = minOf(
        other.width / width,
        other.height / height,
    )
    // Keeps topLeft, so the result is not centered in other.
    return Rect(
        topLeft,
        Size(
            width * scale,
            height * scale,
        ),
    )
}

fun Size.ceil(): IntSize = IntSize(kotlin.math.ceil(width).toInt(), kotlin.math.ceil(height).toInt())

/**
 * Gives this rect the size [newSize]. On each axis the edge that lies closer
 * to the matching edge of [other] stays, the opposite edge moves.
 */
fun Rect.resizeEdges(
    other: Rect,
    newSize: Size,
): Rect {
    var l = left
    var t = top
    var r = right
    var b = bottom

    // Ties keep the right or bottom edge. A rect near other's left edge given width 50 keeps its
    // left and gets right at left plus 50.
    if (abs(other.left - l) < abs(other.right - r)) {
        r = l + newSize.width
    } else {
        l = r - newSize.width
    }

    if (abs(other.top - t) < abs(other.bottom - b)) {
        b = t + newSize.height
    } else {
        t = b - newSize.height
    }

    return Rect(l, t, r, b)
}
