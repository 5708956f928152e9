/*
 * Stores each received color into the state at half opacity, keeping its red, green and blue
 * values.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class HalfAlphaColorSetter(
    private val state: MutableState<Color>
) : (Color) -> Unit {
    override fun invoke(it: Color) {
        state.value = it.copy(alpha = 0.5f)
    }
}
