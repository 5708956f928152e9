package com.quaralio.lane.presentation.compose.player

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * Decides on release whether to dismiss or animate the offset back to zero over 300 ms, writing
 * each frame into offsetState.
 */
internal suspend fun swipeSettle(swipeThreshold: Float, velocity: Float, onSwipeDismiss: () -> Unit, offsetState: MutableState<Float>) {
    // Only a quarter of the threshold is needed: with threshold 400, an offset above 100 or a
    // velocity above 1000 dismisses; only positive values count.
    if (offsetState.value > swipeThreshold / 4 || velocity > 1000f) {
        onSwipeDismiss()
    } else {
        animate(
            initialValue = offsetState.value,
            targetValue = 0f,
            animationSpec = tween(300),
        ) { value, _ ->
            offsetState.value = value
        }
    }
}
