/*
 * Identifies a decode request: the sample size and the source subset.
 */
package com.quaralio.lanecropper.images

import androidx.compose.ui.unit.IntRect

data class DecodeParams(val sampleSize: Int, val subset: IntRect)
