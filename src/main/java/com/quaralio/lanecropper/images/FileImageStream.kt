/*
 * FileImageStream implements the ImageStream contract for opening an InputStream.
 */
package com.quaralio.lanecropper.images

import java.io.InputStream

class FileImageStream : ImageStream {
    override fun openStream(): InputStream {
        TODO()
    }
}
