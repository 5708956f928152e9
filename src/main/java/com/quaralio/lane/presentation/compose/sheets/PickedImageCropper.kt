/*
 * Routes an image picked for a playlist cover by its MIME type. Other images go through the
 * cropper, and the cropped bitmap is uploaded under the playlist_image tag. A GIF opens the
 * premium screen when isGifSelected is false. Otherwise it is copied into a cache file, cropped as
 * a GIF and uploaded from the resulting URI under playlist_image_gif. Crop errors show a short
 * toast, and cancelling leaves everything unchanged.
 */
package com.quaralio.lane.presentation.compose.sheets

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.quaralio.lane.presentation.navigation.Premium
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lanecropper.CropError
import com.quaralio.lanecropper.CropResult
import com.quaralio.lanecropper.CropResultGif
import com.quaralio.lanecropper.ImageCropper
import com.quaralio.lanecropper.cropGif
import java.io.File
import com.quaralio.lanecropper.crop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspends for as long as the crop call runs; scope is used only for the hide job and the state
 * update in the premium branch.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    val mimeType = context.contentResolver.getType(uri)
    // Only the exact type image/gif counts as a GIF; a null type from getType goes to the bitmap
    // cropper.
    val isGif = mimeType == "image/gif"
    if (!isGif) {
        when (val result = cropper.crop(uri, context)) {
            is CropResult.Success -> imageUploadViewModel.uploadImage(result.bitmap, "playlist_image")
            is CropError -> Toast.makeText(context, "IMAGE CROP ERROR", Toast.LENGTH_SHORT).show()
            CropResult.Cancelled -> Unit
        }
    } else if (!isGifSelected.value) {
        // A GIF without isGifSelected is never cropped; the sheet hides first, then the premium
        // screen opens.
        val hideJob = scope.launch { sheetState.hide() }
        // This runs when hide ends, even if it was cancelled, so the premium screen opens either
        // way.
        hideJob.invokeOnCompletion {
            scope.launch { sheetViewModel.contentState.value = SheetContent.Hidden }
            navController.navigate(Premium("playlist_gif"))
        }
    } else {
        // The picked content is copied into one fixed file in the cache directory, replacing what
        // an earlier GIF pick wrote there; when openInputStream returns null, nothing is copied.
        when (val gifResult = cropper.cropGif(
            File(context.cacheDir, "picked_cover.gif").also { file ->
                context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            },
            null,
            false
        )) {
            is CropResultGif.Success -> imageUploadViewModel.uploadImageFromUri(gifResult.uri, context, "playlist_image_gif")
            is CropResultGif.Error -> Toast.makeText(context, "GIF CROP ERROR", Toast.LENGTH_SHORT).show()
            CropResultGif.Cancelled -> Unit
        }
    }
}
