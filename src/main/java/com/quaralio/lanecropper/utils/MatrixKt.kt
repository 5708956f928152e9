/*
 * Helpers over Compose Matrix's 16-float arrays; wrapping an array in Matrix edits it in place, so
 * each copy helper clones first.
 */
package com.quaralio.lanecropper.utils

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix

val identityMatrix: FloatArray = Matrix().values

fun copyMatrix(source: FloatArray): FloatArray = source.clone()

fun invertedCopy(source: FloatArray): FloatArray =
    source.clone().apply { Matrix(this).invert() }

// Sets target to the scale-and-translate matrix that maps src onto dst
fun setRectMapping(target: FloatArray, src: Rect, dst: Rect) {
    val sx = (dst.width / src.width).toFloat()
    val sy = (dst.height / src.height).toFloat()

    Matrix(target).reset()

    // Indices 0 and 5 hold x and y scale, 12 and 13 translation; src (0,0,10,10) onto dst
    // (5,5,25,25) gives scale 2, offset 5.
    target[0] = sx
    target[5] = sy
    target[12] = dst.left - src.left * sx
    target[13] = dst.top - src.top * sy
}

fun multiplyCopy(a: FloatArray, b: FloatArray): FloatArray =
    a.clone().apply { Matrix(this).timesAssign(Matrix(b)) }
