package com.quaralio.lanecropper

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Path

/** The outline of the crop, built for a region of the given size with its corner at the origin. */
@Stable
fun interface CropShape {
    fun createPath(size: Size): Path
}

val RectCropShape = CropShape { size -> Path().apply { addRect(size.toRect()) } }

val CircleCropShape = CropShape { size -> Path().apply { addOval(size.toRect()) } }

data class AspectRatio(val width: Int, val height: Int)
