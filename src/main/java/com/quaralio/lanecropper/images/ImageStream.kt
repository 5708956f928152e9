/*
 * Contract for opening an input stream; it may return null.
 */
package com.quaralio.lanecropper.images

import java.io.FileNotFoundException
import java.io.InputStream

interface ImageStream {
    @Throws(FileNotFoundException::class)
    fun openStream(): InputStream?
}
