/*
 * Opens image data from a content URI through the context's content resolver, yielding a new
 * InputStream on each openStream call.
 */
package com.quaralio.lanecropper.images

import android.content.Context
import android.net.Uri
import java.io.InputStream

data class UriImageStream(
    val context: Context,
    val uri: Uri
) : ImageStream {

    override fun openStream(): InputStream? = context.contentResolver.openInputStream(uri)

    override fun toString(): String {
        return "UriImageStream(uri=$uri, context=$context)"
    }
}
