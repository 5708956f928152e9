/*
 * Contract for image sources: the full size, plus a region decode.
 */
package com.quaralio.lanecropper.images

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.IntSize

@Stable
interface ImageSrc {
    val size: IntSize
    suspend fun open(params: DecodeParams): DecodeResult?
}
