package com.quaralio.lane.presentation.compose.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts swipe settling in a coroutine so a non-suspending gesture callback can call it; this
 * returns before settling finishes.
 */
internal fun onSwipeEnd(scope: CoroutineScope, swipeThreshold: Float, onSwipeDismiss: () -> Unit, offsetState: MutableState<Float>, velocity: Float) {
    scope.launch {
        swipeSettle(swipeThreshold, velocity, onSwipeDismiss, offsetState)
    }
}
