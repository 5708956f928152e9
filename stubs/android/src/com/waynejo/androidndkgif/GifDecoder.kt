// Stand-in for the native GIF decoder of androidndkgif (com.waynejo:androidndkgif), which is not
// served and whose native library cannot load here. It decodes only the first frame, through
// BitmapFactory, and reports it as a one-frame GIF.
package com.waynejo.androidndkgif

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class GifDecoder {
    private var first: Bitmap? = null

    fun load(path: String): Boolean {
        first = BitmapFactory.decodeFile(path)
        return first != null
    }

    fun frameNum(): Int = if (first == null) 0 else 1

    fun width(): Int = first?.width ?: 0

    fun height(): Int = first?.height ?: 0

    fun frame(index: Int): Bitmap = first!!

    fun delay(index: Int): Int = 100
}
