/*
 * Pairs a decoded bitmap with the params that produced it.
 */
package com.quaralio.lanecropper.images

import androidx.compose.ui.graphics.ImageBitmap

data class DecodeResult(val params: DecodeParams, val bmp: ImageBitmap)
