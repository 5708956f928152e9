/*
 * Serves decode requests from the first frame of a GIF. That frame is decoded on the first open
 * call and then cached for later calls. Each request crops the frame to the subset and, for sample
 * sizes above 1, scales it down. The companion invoke loads the file on the IO dispatcher and
 * returns null if loading fails or the GIF has no frames.
 */
package com.quaralio.lanecropper.images

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import com.waynejo.androidndkgif.GifDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GifImageSrc(
    val decoder: GifDecoder,
    size: IntSize
) : ImageSrc {
    override val size: IntSize = size
    private var cachedBitmap: Bitmap? = null

    override suspend fun open(params: DecodeParams): DecodeResult? = withContext(Dispatchers.IO) {
        // If frame(0) returns null, nothing is cached, open returns null and the next call tries
        // again.
        val bitmap = cachedBitmap.let {
            if (it == null) {
                decoder.frame(0).also { frame ->
                    cachedBitmap = frame
                }
            } else {
                it
            }
        } ?: return@withContext null
        val subset = params.subset
        val sampleSize = params.sampleSize
        // The width and height are clamped so the crop stays inside the frame. For example, left
        // 128 and width 256 on a 300-wide frame gives a width of 172.
        var bm = Bitmap.createBitmap(
            bitmap,
            subset.left,
            subset.top,
            subset.width.coerceAtMost(bitmap.width - subset.left),
            subset.height.coerceAtMost(bitmap.height - subset.top),
        )
        if (sampleSize > 1) {
            // Integer division, so a 172-pixel crop at sample size 4 becomes 43 pixels wide.
            val w = bm.width / sampleSize
            val h = bm.height / sampleSize
            bm = Bitmap.createScaledBitmap(bm, w, h, true)
        }

        DecodeResult(params, bm.asImageBitmap())
    }

    companion object {
        suspend operator fun invoke(file: File): GifImageSrc? {
            return withContext(Dispatchers.IO) {
                val decoder = GifDecoder()
                if (decoder.load(file.absolutePath) && decoder.frameNum() != 0) {
                    GifImageSrc(decoder, IntSize(decoder.width(), decoder.height()))
                } else null
            }
        }
    }
}
