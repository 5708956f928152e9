/*
 * Gives press feedback by scaling a shared Animatable. handlePress springs it toward pressedScale
 * on pointer down and back to 1f when the press ends.
 */
package com.quaralio.lane.presentation.compose.other

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun animatePressDown(
    animatable: Animatable<Float, AnimationVector1D>,
    pressedScale: Float
) {
    // A low-bouncy spring gives a quick dip toward pressedScale with slight overshoot.
    animatable.animateTo(
        targetValue = pressedScale,
        animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy)
    )
}

private suspend fun animatePressUp(animatable: Animatable<Float, AnimationVector1D>) {
    // This spring is bouncier and less stiff than the press-down spring, so the release settles
    // more slowly with visible overshoot.
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        )
    )
}

// Scales down while pressed and springs back once the press ends, whether released or cancelled.
internal suspend fun PressGestureScope.handlePress(
    scope: CoroutineScope,
    animatable: Animatable<Float, AnimationVector1D>,
    pressedScale: Float,
) {
    scope.launch { animatePressDown(animatable, pressedScale) }
    try {
        tryAwaitRelease()
    } finally {
        // Launching in scope lets the spring-back start even as this gesture callback finishes.
        // animateTo also cancels a press-down that is still running.
        scope.launch { animatePressUp(animatable) }
    }
}
