package com.quaralio.lane.presentation.compose.other

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Анимирует видимость fast scroller-а: показывает себя при взаимодействии, скрывается после задержки.
 *
 * @param forceVisible если true — scroller всегда виден
 */
suspend fun animateScrollerAlpha(
    forceVisible: Boolean,
    alpha: Animatable<Float, AnimationVector1D>,
    hideDelayMillis: Long,
    isDragging: MutableState<Boolean>
) {
    // Forced visibility or dragging shows the scroller at once, fading in over 150 ms.
    if (forceVisible || isDragging.value) {
        alpha.animateTo(1f, tween(durationMillis = 150))
    } else {
        // Hiding waits first; if the coroutine is cancelled during the delay, alpha stays where it
        // was.
        delay(hideDelayMillis)
        alpha.animateTo(0f, tween(durationMillis = 500))
    }
}
