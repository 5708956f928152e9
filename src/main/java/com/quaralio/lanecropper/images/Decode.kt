/*
 * Works out which part of a source image to decode, and at what sample size, for a given display
 * transform. It also checks whether an earlier decode can be reused. computeParams inverts the
 * source-to-display matrix and maps the display rectangle back into source space with mapSubset.
 * It decodes a region snapped to 128-pixel tiles and bases the sample size on the unsnapped
 * region. isCovered then lets a caller keep an earlier decode.
 */
package com.quaralio.lanecropper.images

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.quaralio.lanecropper.utils.invertedCopy
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

/**
 * True only when both sample sizes match and the subset of covered lies inside (or equals) the
 * subset of params.
 */
fun isCovered(params: DecodeParams, covered: DecodeParams): Boolean {
    if (params.sampleSize != covered.sampleSize) return false
    val p = params.subset
    val c = covered.subset
    return c.left >= p.left && c.top >= p.top && c.right <= p.right && c.bottom <= p.bottom
}

fun computeParams(imageSize: IntSize, srcSize: IntSize, uvMatrix: FloatArray): DecodeParams? {
    if (imageSize.width <= 0 || imageSize.height <= 0) {
        return null
    }

    val srcRect = IntRect(0, 0, srcSize.width, srcSize.height)
    val matrix = Matrix(invertedCopy(uvMatrix))
    val subSet = mapSubset(imageSize, matrix, srcRect, true)
    if (subSet.left >= subSet.right || subSet.top >= subSet.bottom) return null
    val bitmapRect = mapSubset(imageSize, matrix, srcRect, false)
    val subSetSize = bitmapRect.size
    val step = 2f

    // Ratio of areas, not of sides: a 4000x3000 visible region on a 1000x750 target gives 16.
    // Halving gives 8, rounding gives 8, doubling gives 16, so the sample size is 16.
    val targetInSampleRatio =
        subSetSize.width.toDouble() * subSetSize.height / (imageSize.width.toDouble() * imageSize.height)
    // Rounds to the nearest multiple of 2 and clamps to 1..32. For example, 0.9 halves to 0.45 and
    // rounds to 0, so the result is clamped up to 1.
    val inSample = (round(targetInSampleRatio.toFloat() / step) * step)
        .coerceIn(1f, 32f)
        .toInt()

    return DecodeParams(inSample, subSet)
}

fun mapSubset(size: IntSize, matrix: Matrix, rect: IntRect, round: Boolean): IntRect {
    val tiles = 128f
    // Rounding expands the rectangle outward to the 128 grid. For example, left 130.5 becomes 128
    // and right 300 becomes 384.
    val floatRect = matrix.map(size.toSize().toRect()).let {
        if (round) {
            Rect(
                floor(it.left / tiles) * tiles,
                floor(it.top / tiles) * tiles,
                ceil(it.right / tiles) * tiles,
                ceil(it.bottom / tiles) * tiles,
            )
        } else {
            it
        }
    }
    return floatRect.run {
        IntRect(floor(left).toInt(), floor(top).toInt(), ceil(right).toInt(), ceil(bottom).toInt())
    }.run {
        // Clipping to rect can leave an empty or inverted rectangle, which computeParams rejects.
        IntRect(
            max(left, rect.left),
            max(top, rect.top),
            min(right, rect.right),
            min(bottom, rect.bottom),
        )
    }
}
