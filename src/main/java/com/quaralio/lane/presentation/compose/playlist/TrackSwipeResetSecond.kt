/*
 * Suspends while a float offset state animates back to zero from wherever it currently sits.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

/**
 * Same reset as trackSwipeResetFirst.
 */
internal suspend fun trackSwipeResetSecond(offsetState: MutableFloatState) {
    // Each frame's value is written into the state, so anything reading the offset sees it shrink.
    animate(
        initialValue = offsetState.floatValue,
        targetValue = 0f,
        block = { value, _ -> offsetState.floatValue = value }
    )
}
