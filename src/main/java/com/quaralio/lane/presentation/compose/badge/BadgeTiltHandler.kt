/*
 * Turns drag deltas into two tilt values: each delta is scaled, damped when it pushes past a soft
 * range, and added to its Animatable by snapping.
 */
package com.quaralio.lane.presentation.compose.badge

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BadgeTiltHandler(
    val tiltX: Animatable<Float, AnimationVector1D>,
    val tiltY: Animatable<Float, AnimationVector1D>,
    val scope: CoroutineScope
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        val sensitivity = 0.004f // Чувствительность перетаскивания
        // Horizontal drag is negated: dragging 100 px right and 100 px down gives newX = -0.4 and
        // newY = 0.4.
        var newX = -dragAmount.x * sensitivity
        var newY = dragAmount.y * sensitivity

        // Коэффициент сопротивления за пределами коридора
        val resistanceFactor = 0.1f

        // Коридор X: от -0.6f до 0.6f
        if (tiltX.value > 0.6f && newX > 0) {
            // Only steps that push further outward are damped, and there is no hard clamp: at
            // tiltX 0.7 a +0.4 step becomes +0.04, while a step back toward zero stays full.
            newX *= resistanceFactor
        } else if (tiltX.value < -0.6f && newX < 0) {
            newX *= resistanceFactor
        }

        // Коридор Y: от -0.2f до 0.2f
        if (tiltY.value > 0.2f && newY > 0) {
            newY *= resistanceFactor
        } else if (tiltY.value < -0.2f && newY < 0) {
            newY *= resistanceFactor
        }

        // snapTo is a suspend function, so each axis updates in its own launched coroutine,
        // jumping to the new value without animating.
        scope.launch { tiltX.snapTo(tiltX.value + newX) }
        scope.launch { tiltY.snapTo(tiltY.value + newY) }
    }
}
