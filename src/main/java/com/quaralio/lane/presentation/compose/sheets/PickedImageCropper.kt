package com.quaralio.lane.presentation.compose.sheets

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lanecropper.CropError
import com.quaralio.lanecropper.CropResult
import com.quaralio.lanecropper.CropResultGif
import com.quaralio.lanecropper.ImageCropper
import com.quaralio.lanecropper.cropGifFromUri
import com.quaralio.lanecropper.cropImageFromUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun cropPickedImage(
    scope: CoroutineScope,
    context: Context,
    uri: Uri,
    cropper: ImageCropper,
    imageUploadViewModel: ImageUploadViewModel,
    isGifSelected: State<Boolean>,
    sheetState: SheetState,
    sheetViewModel: SheetViewModel,
    navController: NavController
) {
    // getType gives null when the provider does not know the type; null is not "image/gif", so
    // such a file is cropped as a still image.
    val mimeType = context.contentResolver.getType(uri)
    val isGif = mimeType == "image/gif"
    if (!isGif) {
        when (val result = cropImageFromUri(cropper, uri, context)) {
            is CropResult.Success -> imageUploadViewModel.uploadImage(result.bitmap, "playlist_image")
            is CropError -> Toast.makeText(context, "IMAGE CROP ERROR", Toast.LENGTH_SHORT).show()
            // A cancelled crop uploads nothing and shows no toast.
            CropResult.Cancelled -> Unit
        }
    } else if (!isGifSelected.value) {
        // A GIF without isGifSelected is never cropped; the sheet hides first, then the premium
        // sheet opens.
        val hideJob = scope.launch { sheetState.hide() }
        // This runs when hide ends, even if it was cancelled, so the premium sheet opens either
        // way.
        hideJob.invokeOnCompletion {
            scope.launch { sheetViewModel.contentState.value = SheetContent.PremiumFeature(2) }
            navController.launchSheet(PremiumSheet())
        }
    } else {
        when (val gifResult = cropGifFromUri(cropper, uri, context)) {
            is CropResultGif.Success -> imageUploadViewModel.uploadImageFromUri(gifResult.uri, context, "playlist_image_gif")
            is CropResultGif.Error -> Toast.makeText(context, "GIF CROP ERROR", Toast.LENGTH_SHORT).show()
            CropResultGif.Cancelled -> Unit
        }
    }
}
