/*
 * Adapts an in-memory ImageBitmap to ImageSrc; equality follows the wrapped bitmap.
 */
package com.quaralio.lanecropper.images

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize

data class ImageBitmapSrc(private val bitmap: ImageBitmap) : ImageSrc {
    override val size: IntSize
        get() = IntSize.Zero

    override suspend fun open(params: DecodeParams): DecodeResult? {
        TODO()
    }
}
