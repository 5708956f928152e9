/*
 * Loads an image in two stages for a composable. The first effect decodes a preview of the whole
 * source scaled to fit size. It reruns whenever src or size changes. The second effect follows the
 * current matrix and reuses an existing result if it covers the needed region at the same sample
 * size. Otherwise it decodes after a 500 ms pause. The caller gets the detailed result when one
 * exists and the preview otherwise.
 */
package com.quaralio.lanecropper.images

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.quaralio.lanecropper.utils.scaleToFit
import com.quaralio.lanecropper.utils.setRectMapping
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

@SuppressLint("FrequentlyChangedStateReadInRestartableEffect")
@Composable
fun rememberLoadedImage(src: ImageSrc, size: IntSize, matrix: FloatArray): DecodeResult? {
    // Keyed on src, so both results reset when the source changes.
    val latestImage = remember(src) { mutableStateOf<DecodeResult?>(null) }
    val latestLoaded = remember(src) { mutableStateOf<DecodeResult?>(null) }

    LaunchedEffect(src, size) {
        // Fit the whole source into the target size to decode an initial preview
        val uvMatrixByString = Matrix().values
        setRectMapping(
            uvMatrixByString,
            src.size.toSize().toRect(),
            src.size.toSize().toRect().scaleToFit(size.toSize().toRect())
        )
        val params = computeParams(size, src.size, uvMatrixByString)
        if (params != null) {
            latestImage.value = src.open(params)
        }
    }
    // Including latestImage.value == null as a key reruns this effect once the preview arrives.
    LaunchedEffect(
        src,
        size,
        Matrix(matrix),
        latestImage.value == null,
    ) {
        if (latestImage.value == null) {
            return@LaunchedEffect
        }
        if (latestLoaded.value == null) {
            yield()
        }
        val params = computeParams(size, src.size, matrix) ?: return@LaunchedEffect
        val newParams = params

        // The region needed now lies inside what is already loaded, so nothing is decoded.
        if (latestLoaded.value?.params?.let { isCovered(it, newParams) } == true) {
            return@LaunchedEffect
        }
        if (latestImage.value?.params?.let { isCovered(it, newParams) } == true) {
            latestLoaded.value = latestImage.value
            return@LaunchedEffect
        }
        // Clearing the value makes the composable show the preview in the meantime. If a key
        // changes during the delay, the effect is cancelled before decoding starts.
        latestLoaded.value = null
        delay(500)
        latestLoaded.value = src.open(newParams)
    }
    return latestLoaded.value ?: latestImage.value
}
