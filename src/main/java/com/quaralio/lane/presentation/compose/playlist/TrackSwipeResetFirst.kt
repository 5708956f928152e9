/*
 * Animates a float offset state from its current value back to zero, suspending the caller until
 * the animation ends.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun trackSwipeResetFirst(offsetState: MutableFloatState) {
    animate(
        initialValue = offsetState.floatValue,
        targetValue = 0f,
        block = { value, _ -> offsetState.floatValue = value }
    )
}
