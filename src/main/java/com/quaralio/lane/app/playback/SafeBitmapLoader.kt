/*
 * Wraps Media3's DataSource-based bitmap loading in a caching loader. Every failed bitmap request
 * is turned into a placeholder bitmap, so callers receive an image instead of an exception. MIME
 * support is reported by the wrapped loader unchanged.
 */
package com.quaralio.lane.app.playback

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.BitmapLoader
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.session.CacheBitmapLoader
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

/**
 * BitmapLoader that delegates to a [CacheBitmapLoader] and passes every result through a fallback.
 */
@UnstableApi
class SafeBitmapLoader(context: Context) : BitmapLoader {
    /**
     * CacheBitmapLoader reuses the last result when the same URI or bytes are requested again. The
     * value it caches is the raw future, before the fallback is applied.
     */
    private val bitmapLoader = CacheBitmapLoader(DataSourceBitmapLoader.Builder(context).build())

    override fun supportsMimeType(mimeType: String): Boolean {
        return bitmapLoader.supportsMimeType(mimeType)
    }

    override fun decodeBitmap(data: ByteArray): ListenableFuture<Bitmap> {
        return bitmapLoader.decodeBitmap(data).toSafeFuture()
    }

    override fun loadBitmap(uri: Uri): ListenableFuture<Bitmap> {
        return bitmapLoader.loadBitmap(uri).toSafeFuture()
    }

    override fun loadBitmapFromMetadata(metadata: MediaMetadata): ListenableFuture<Bitmap>? {
        // A null from the delegate is returned as null rather than as a placeholder.
        return bitmapLoader.loadBitmapFromMetadata(metadata)?.toSafeFuture()
    }

    /**
     * The result is wrapped with Futures.catching. Its fallback lambda ignores the Throwable and returns
     * a 1×1 ARGB_8888 bitmap.
     */
    private fun ListenableFuture<Bitmap>.toSafeFuture(): ListenableFuture<Bitmap> {
        // directExecutor runs the fallback on the thread that completes the future, which is
        // enough for allocating one pixel.
        return Futures.catching(this, Throwable::class.java, { _: Throwable ->
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }, MoreExecutors.directExecutor())
    }
}
