/*
 * Copies the external value into the slider position only while no drag is active, so an ongoing
 * drag isn't overwritten.
 */
package com.quaralio.lane.presentation.compose.player

import androidx.compose.runtime.MutableState

internal fun customPlayerSliderSync(value: Float, dragging: MutableState<Boolean>, position: MutableState<Float>) {
    if (!dragging.value) {
        position.value = value
    }
}
