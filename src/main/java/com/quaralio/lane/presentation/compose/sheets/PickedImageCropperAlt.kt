/*
 * Handles a picked cover image by MIME type the same way cropPickedImage does. Bitmaps are cropped
 * and uploaded with the playlist_image tag. GIFs lead to the premium screen unless isGifSelected
 * is true, and GIFs that are allowed are copied to cache, cropped and uploaded by URI.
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

@OptIn(ExperimentalMaterial3Api::class)
suspend fun cropPickedImageAlt(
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
    // A type other than exactly image/gif, null included, sends the picked image to the bitmap
    // cropper.
    val isGif = mimeType == "image/gif"
    if (!isGif) {
        when (val result = cropper.crop(uri, context)) {
            is CropResult.Success -> imageUploadViewModel.uploadImage(result.bitmap, "playlist_image")
            is CropError -> Toast.makeText(context, "IMAGE CROP ERROR", Toast.LENGTH_SHORT).show()
            CropResult.Cancelled -> Unit
        }
    } else if (!isGifSelected.value) {
        // A GIF without isGifSelected skips cropping; the sheet hides first, then the premium
        // screen is opened.
        val hideJob = scope.launch { sheetState.hide() }
        // The completion handler fires whether hide finishes or is cancelled, so navigation to the
        // premium screen happens in both cases.
        hideJob.invokeOnCompletion {
            scope.launch { sheetViewModel.contentState.value = SheetContent.Hidden }
            navController.navigate(Premium("playlist_gif"))
        }
    } else {
        // The cache file is rewritten on each allowed GIF pick and handed to cropGif; a successful
        // crop yields a URI that is uploaded under the playlist_image_gif tag.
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
            // Cancelling the GIF crop uploads nothing and shows no message.
            CropResultGif.Cancelled -> Unit
        }
    }
}
