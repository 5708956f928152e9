package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

/**
 * Same reset as trackSwipeResetFirst, but passes 1 to SwipeOffsetUpdater instead of 0.
 */
internal suspend fun trackSwipeResetSecond(offsetState: MutableFloatState) {
    animate(
        initialValue = offsetState.floatValue,
        targetValue = 0f,
        block = SwipeOffsetUpdater(offsetState, 1)
    )
}
