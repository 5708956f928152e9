/*
 * Settles a horizontally swiped offset after release, picking one of three outcomes from the
 * offset reached at release. The callback in each swipe branch runs while the content sits at the
 * far edge, before it reappears from the other side.
 */
package com.quaralio.lane.presentation.compose.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

// Past the threshold the content slides out, jumps to the opposite side and slides back in; otherwise it springs back.
internal suspend fun swipeDismissAnimation(offsetAnimatable: Animatable<Float, AnimationVector1D>, threshold: Float, maxOffset: Float, onBeforeSnap: () -> Unit, onSwipedOut: () -> Unit) {
    // Read once before any animation, so the animations below can't change which branch runs.
    val currentOffset = offsetAnimatable.value

    when {
        // Left swipe: with threshold 100, an offset of -120 slides out and calls onBeforeSnap,
        // while -80 falls through to the spring.
        currentOffset <= -threshold -> {
            offsetAnimatable.animateTo(
                targetValue = -maxOffset,
                animationSpec = tween(durationMillis = 200),
            )
            onBeforeSnap()
            offsetAnimatable.snapTo(maxOffset)
            offsetAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 350, easing = LinearEasing),
            )
        }

        // Mirror of the left branch with signs swapped, calling onSwipedOut; an offset exactly
        // equal to threshold counts as a swipe.
        currentOffset >= threshold -> {
            offsetAnimatable.animateTo(
                targetValue = maxOffset,
                animationSpec = tween(durationMillis = 200),
            )
            onSwipedOut()
            offsetAnimatable.snapTo(-maxOffset)
            offsetAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 350, easing = LinearEasing),
            )
        }

        else -> {
            // Below the threshold either way, a stiff spring returns the content to rest.
            offsetAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = spring(stiffness = 1500f),
            )
        }
    }
}
