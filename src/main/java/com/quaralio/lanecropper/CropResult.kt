/*
 * Results of the image crop dialog: a cropped bitmap, a cancel, or a loading or saving error; GIF
 * crops return a Uri instead.
 */
package com.quaralio.lanecropper

import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap

sealed interface CropResult {
    data class Success(val bitmap: ImageBitmap) : CropResult
    data object Cancelled : CropResult
}

enum class CropError : CropResult { LoadingError, SavingError }

sealed interface CropResultGif {
    data class Success(val uri: Uri) : CropResultGif
    data object Error : CropResultGif
    data object Cancelled : CropResultGif
}
