/*
 * View transform held as a matrix array: mapped between rects, zoomed about an origin or animated,
 * exposing its inverse and x scale.
 */
package com.quaralio.lanecropper.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

@Stable
interface ViewMat {
    fun getMatrix(): FloatArray

    fun setOrigin(origin: Offset)

    fun setMapping(from: Rect, to: Rect)

    fun zoomAt(origin: Offset, scale: Float)

    fun getInverseMatrix(): FloatArray

    suspend fun animateToRect(from: Rect, to: Rect)

    val scale: Float
}
