package com.quaralio.lanecropper

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.IntSize
import com.quaralio.lanecropper.images.ImageSrc
import com.quaralio.lanecropper.images.ImageStreamSrc
import com.quaralio.lanecropper.images.UriImageStream
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile

/** The largest result a crop gives; bigger regions are scaled down to fit. */
val DefaultImageSize = IntSize(4096, 4096)

enum class CropperLoading { PreparingImage, SavingResult }

/** Holds the crop in progress (shown by ImageCropperDialog while not null) and the loading step. */
@Stable
class ImageCropper {
    private val cropStateValue = mutableStateOf<CropState?>(null)
    private val loadingValue = mutableStateOf<CropperLoading?>(null)

    val cropState: CropState? get() = cropStateValue.value
    val loadingStatus: CropperLoading? get() = loadingValue.value

    fun setCropState(state: CropState?) {
        cropStateValue.value = state
    }

    fun setLoading(status: CropperLoading?) {
        loadingValue.value = status
    }
}

@Composable
fun rememberImageCropper(): ImageCropper = remember { ImageCropper() }

/**
 * Opens the image from createSrc for cropping and suspends until the user accepts or cancels, or
 * the crop state is replaced.
 */
suspend fun ImageCropper.crop(
    maxResultSize: IntSize? = DefaultImageSize,
    useCircle: Boolean = false,
    createSrc: suspend () -> ImageSrc?,
): CropResult {
    setCropState(null)
    setLoading(CropperLoading.PreparingImage)
    val src = try {
        createSrc()
    } finally {
        setLoading(null)
    } ?: return CropError.LoadingError

    val state = CropState(useCircle, src) { setCropState(null) }
    setCropState(state)
    snapshotFlow { cropState }.takeWhile { it == state }.collect()
    if (!state.accepted) return CropResult.Cancelled

    setLoading(CropperLoading.SavingResult)
    return try {
        state.createResult(maxResultSize)
    } finally {
        setLoading(null)
    }?.let { CropResult.Success(it) } ?: CropError.SavingError
}

suspend fun ImageCropper.crop(
    uri: Uri,
    context: Context,
    maxResultSize: IntSize? = DefaultImageSize,
    useCircle: Boolean = false,
): CropResult = crop(maxResultSize, useCircle) {
    // A Uri that cannot be opened is a loading error, as ImageStream asks of its callers.
    try {
        ImageStreamSrc(UriImageStream(context, uri))
    } catch (e: FileNotFoundException) {
        null
    }
}
