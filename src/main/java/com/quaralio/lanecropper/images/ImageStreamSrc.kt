/*
 * Wraps an ImageStream as an image source whose dimensions are read once, at creation, by decoding
 * only the image bounds. Each decode first tries a region decode of the requested subset and
 * sample size. If that yields nothing, the instance marks itself unavailable and later calls
 * decode the whole image instead. Every read reopens the stream through tryUse on the IO
 * dispatcher, so the stream must support being opened repeatedly.
 */
package com.quaralio.lanecropper.images

import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.os.Build
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toIntRect
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class ImageStreamSrc(
    val dataSource: ImageStream,
    override val size: IntSize
) : ImageSrc {

    companion object {
        suspend operator fun invoke(dataSource: ImageStream): ImageStreamSrc? {
            // Reads only the image bounds, without decoding the pixels
            val result = tryUse(dataSource) {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(it, null, options)
                IntSize(options.outWidth, options.outHeight)
            }
            val size = result ?: return null
            // A null result means the stream could not be opened or read. Non-positive dimensions
            // are also rejected, so a stream whose header could not be parsed never becomes a
            // source.
            if ((size.width <= 0) || (size.height <= 0)) return null

            return ImageStreamSrc(dataSource, size)
        }

        suspend fun <R> tryUse(stream: ImageStream, block: (InputStream) -> R?): R? {
            // Failures of the block are logged and turned into null; the stream is always closed
            val result = withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    // If openStream returns null, the result is null without any failure being
                    // logged.
                    stream.openStream()?.use {
                        block(it)
                    }
                }
            }

            return result.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }
    }

    /**
     * Once set to false, this flag is never reset on this instance.
     */
    val available = AtomicBoolean(true)

    override suspend fun open(params: DecodeParams): DecodeResult? {
        if (available.get()) {
            openRegion(params)?.let { return it }
            available.set(false)
        }

        // This fallback ignores params.subset, so callers must read the returned params rather than
        // assume their own.
        return openFull(params.sampleSize)
    }

    suspend fun openFull(sampleSize: Int): DecodeResult? {
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
        }
        val bitmap = tryUse(dataSource) {
            BitmapFactory.decodeStream(it, null, options)
        } ?: return null

        // The params describe the whole image: a 4000x3000 image at sampleSize 4 gives a 1000x750
        // bitmap with subset (0, 0, 4000, 3000).
        return DecodeResult(
            params = DecodeParams(sampleSize, size.toIntRect()),
            bmp = bitmap.asImageBitmap()
        )
    }

    suspend fun openRegion(params: DecodeParams): DecodeResult? {
        val bitmap = tryUse(dataSource) {
            val rect = params.subset
            val options = BitmapFactory.Options().apply {
                inSampleSize = params.sampleSize
            }
            // API 31 and above use the overload without the shareable flag.
            val decoder = if (Build.VERSION.SDK_INT >= 31) {
                BitmapRegionDecoder.newInstance(it)
            } else {
                @Suppress("DEPRECATION")
                BitmapRegionDecoder.newInstance(it, false)
            }
            // The decoder is recycled even if decodeRegion throws; tryUse then turns that
            // exception into null.
            try {
                decoder?.decodeRegion(Rect(rect.left, rect.top, rect.right, rect.bottom), options)
            } finally {
                decoder?.recycle()
            }
        } ?: return null

        return DecodeResult(
            params = params,
            bmp = bitmap.asImageBitmap()
        )
    }

    override fun toString(): String {
        return "ImageStreamSrc(dataSource=$dataSource, size=$size)"
    }
}
