// Stand-in for the native GIF encoder of androidndkgif (com.waynejo:androidndkgif), which is not
// served and whose native library cannot load here. It writes the first frame it is given to the
// output path as a still PNG image when closed; later frames are dropped.
package com.waynejo.androidndkgif

import android.graphics.Bitmap
import java.io.File

class GifEncoder {
    private var path: String? = null
    private var first: Bitmap? = null

    fun init(width: Int, height: Int, path: String) {
        this.path = path
    }

    fun encodeFrame(bitmap: Bitmap, delayMs: Int): Boolean {
        if (first == null) first = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        return true
    }

    fun close() {
        val out = path ?: return
        first?.let { bmp -> File(out).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
