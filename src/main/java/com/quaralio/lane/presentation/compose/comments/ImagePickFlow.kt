/*
 * Crops a picked image and hands the result to the upload view model for a comment. The MIME type
 * from the content resolver picks the path. GIFs go through cropGifFromUri and are uploaded from
 * the returned URI with the argument "comments_gif". Other images go through crop and are uploaded
 * as a bitmap with "comments". Crop errors show a short toast, and cancellation does nothing.
 */
package com.quaralio.lane.presentation.compose.comments

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lanecropper.CropError
import com.quaralio.lanecropper.CropResult
import com.quaralio.lanecropper.CropResultGif
import com.quaralio.lanecropper.ImageCropper
import com.quaralio.lanecropper.cropGifFromUri
import com.quaralio.lanecropper.crop

/**
 * Crops the picked image (GIF or still image) and uploads the result for a comment.
 */
internal suspend fun pickCommentImage(
    context: Context,
    uri: Uri,
    model: ImageUploadViewModel,
    cropper: ImageCropper
) {
    val mimeType = context.contentResolver.getType(uri)
    // Only the exact type image/gif counts as a GIF; a null type or any other type takes the
    // still-image path.
    val isGif = mimeType == "image/gif"

    if (isGif) {
        cropper.cropGifFromUri(uri, context)
            .also { gifResult ->
                when (gifResult) {
                    is CropResultGif.Success -> {
                        // For GIFs, upload directly from the cropped GIF URI
                        model.uploadImageFromUri(gifResult.uri, context, "comments_gif")
                    }
                    is CropResultGif.Error -> {
                        Toast.makeText(context, "GIF CROP ERROR", Toast.LENGTH_SHORT).show()
                    }
                    is CropResultGif.Cancelled -> {}
                }
            }
    } else {
        cropper.crop(uri, context)
            .also { result ->
                when (result) {
                    is CropResult.Success -> {
                        model.uploadImage(result.bitmap, "comments")
                    }
                    is CropError -> {
                        Toast.makeText(context, "IMAGE CROP ERROR", Toast.LENGTH_SHORT).show()
                    }
                    is CropResult.Cancelled -> {}
                }
            }
    }
}
