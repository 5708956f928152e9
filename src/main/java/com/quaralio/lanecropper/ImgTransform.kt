package com.quaralio.lanecropper

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.unit.IntSize

/**
 * Rotation in degrees and per-axis scale (a negative scale flips), both about pivot, which is
 * given as a fraction of the image size.
 */
@Immutable
data class ImgTransform(val angle: Int, val scale: Offset, val pivot: Offset) {
    companion object {
        val Identity = ImgTransform(0, Offset(1f, 1f), Offset(0.5f, 0.5f))
    }
}

/** The matrix that maps source pixels to the transformed image, in the Compose Matrix layout. */
fun ImgTransform.asMatrix(imgSize: IntSize): FloatArray {
    val px = pivot.x * imgSize.width
    val py = pivot.y * imgSize.height
    return Matrix().apply {
        translate(px, py)
        rotateZ(angle.toFloat())
        scale(scale.x, scale.y)
        translate(-px, -py)
    }.values
}
