/*
 * Keeps animating a float toward a new random target, taking 2000 ms per step, for as long as
 * visible stays true.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class AlbumReleaseFooterFlicker(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val visible: MutableState<Boolean>
) {
    suspend fun flicker() {
        // visible is read only between steps, so setting it to false ends the loop after the
        // current tween finishes.
        while (visible.component1()) {
            // Targets fall in [-30, 30); for example, a random value of 0.75 gives 45 - 30 = 15.
            val value: Float = (60 * Math.random() - 30).toFloat()
            animatable.animateTo(value, 
            tween(durationMillis = 2000))
        }
    }
}
