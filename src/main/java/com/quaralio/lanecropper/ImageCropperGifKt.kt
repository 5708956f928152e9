package com.quaralio.lanecropper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.unit.IntSize
import com.quaralio.lanecropper.images.GifImageSrc
import com.quaralio.lanecropper.images.computeParams
import com.quaralio.lanecropper.images.mapSubset
import com.quaralio.lanecropper.utils.ceil
import com.quaralio.lanecropper.utils.invertedCopy
import com.quaralio.lanecropper.utils.multiplyCopy
import com.waynejo.androidndkgif.GifEncoder
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

suspend fun ImageCropper.cropGif(
	gifFile: File,
	gifSize: IntSize?,
	skewEnabled: Boolean
): CropResultGif {
	// Initialize the GIF source
	setCropState(null)
	setLoading(CropperLoading.PreparingImage)
	val ifs = try {
		GifImageSrc(gifFile)
	} finally {
		// Loading is cleared even when opening the file throws.
		setLoading(null)
	}
	if (ifs == null) {
		return CropResultGif.Error
	}

	val state = CropState(skewEnabled, ifs) { setCropState(null) }

	setCropState(state)

	// Wait until the crop state is replaced or cleared
	snapshotFlow { cropState }.takeWhile { it == state }.collect()

	// Getting here with the state not accepted means it was replaced or cleared, which counts as
	// a cancel.
	if (!state.accepted) return CropResultGif.Cancelled

	setLoading(CropperLoading.SavingResult)
	return try {
		withContext(Dispatchers.IO) {
			val src = (state.imageSrc as? GifImageSrc)?.decoder ?: return@withContext null

			val finalSize = state.region.size.ceil()
			// The region's corner is moved to the origin, so the view of finalSize is the region.
			val matrix = multiplyCopy(
				state.transform.asMatrix(state.imageSrc.size),
				Matrix().apply { translate(-state.region.left, -state.region.top) }.values
			)
			val params =
				computeParams(finalSize, state.imageSrc.size, matrix) ?: return@withContext null

			// The decode subset is rounded out to tiles; the frames are cut to the region itself.
			val subset = mapSubset(finalSize, Matrix(invertedCopy(matrix)), params.subset, false)

			val outImg: File = File(
				gifFile.parentFile,
				"cropped_${UUID.randomUUID()}.gif"
			)

			val encoder = GifEncoder()
			try {
				// The frames are scaled down so they fit within gifSize when one is given.
				val scale = gifSize?.let {
					minOf(1f, it.width.toFloat() / subset.width, it.height.toFloat() / subset.height)
				} ?: 1f
				val outWidth = (subset.width * scale).toInt().coerceAtLeast(1)
				val outHeight = (subset.height * scale).toInt().coerceAtLeast(1)
				encoder.init(outWidth, outHeight, outImg.absolutePath)

				for (i in 0 until src.frameNum()) {
					val cropped = Bitmap.createBitmap(
						src.frame(i),
						subset.left,
						subset.top,
						subset.width,
						subset.height
					)
					val frame = Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true)
					if (frame !== cropped) cropped.recycle()
					encoder.encodeFrame(frame, src.delay(i))
					// Each cropped frame is recycled once it is encoded, so its pixels are freed
					// before the next frame is built.
					frame.recycle()
				}
			} catch (e: Exception) {
				e.printStackTrace()
				return@withContext null
			} finally {
				// This runs on success and on failure, so the encoder is always closed.
				encoder.close()
			}
			Uri.fromFile(outImg)
		}
	} finally {
		setLoading(null)
	}?.let { CropResultGif.Success(uri = it) } ?: CropResultGif.Error
}

suspend fun ImageCropper.cropGifFromUri(
	uri: Uri,
	context: Context,
	size: IntSize? = DefaultImageSize,
	useCircle: Boolean = false
): CropResultGif {
	val tempFile = withContext(Dispatchers.IO) {
		try {
			File(context.cacheDir, "temp_crop_${UUID.randomUUID()}.gif").also { f ->
				context.contentResolver.openInputStream(uri)?.use { inp ->
					f.outputStream().use { out -> inp.copyTo(out) }
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	} ?: return CropResultGif.Error

	return try {
		cropGif(tempFile, size, useCircle)
	} finally {
		// The cropped GIF is written beside this temp file under a different name, so deleting the
		// temp copy leaves the result in place.
		tempFile.delete()
	}
}
