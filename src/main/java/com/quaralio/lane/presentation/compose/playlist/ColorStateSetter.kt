/*
 * Turns a MutableState<Color> into a (Color) -> Unit callback, where each call overwrites the
 * state's value.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class ColorStateSetter(private val state: MutableState<Color>) : (Color) -> Unit {
    override fun invoke(color: Color) {
        state.value = color
    }
}
