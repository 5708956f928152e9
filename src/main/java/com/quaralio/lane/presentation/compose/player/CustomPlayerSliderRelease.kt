/*
 * Commits the held slider position through onValueChange once a drag ends, then clears the
 * dragging flag.
 */
package com.quaralio.lane.presentation.compose.player

import androidx.compose.runtime.MutableState

internal fun customPlayerSliderRelease(onValueChange: (Float) -> Unit, position: MutableState<Float>, dragging: MutableState<Boolean>) {
    onValueChange(position.value)
    dragging.value = false
}
