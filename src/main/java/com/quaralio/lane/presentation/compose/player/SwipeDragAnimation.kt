package com.quaralio.lane.presentation.compose.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Moves the offset by one drag delta with snapTo so it follows the finger without animation; 40
 * plus -15 gives 25.
 */
internal suspend fun swipeDragAnimation(offsetAnimatable: Animatable<Float, AnimationVector1D>, delta: Float) {
    offsetAnimatable.snapTo(targetValue = offsetAnimatable.value + delta)
}
