/*
 * Moves an Offset animation toward random targets until visible becomes false, each step easing
 * out over 2000 ms.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class AlbumReleaseFooterJitter(
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val visible: MutableState<Boolean>
) {
    suspend fun jitter() {
        // The flag is checked once per step, so the loop stops only after the running tween
        // completes.
        while (visible.component1()) {
            val random: Double = Math.random()
            // Each axis draws its own random value in [-100, 100); for example, 0.25 gives 50 -
            // 100 = -50, and y is drawn independently of x.
            val value = 200 * random - 100
            val value2 = 200 * Math.random() - 100
            val positionalTarget: Offset = Offset(value.toFloat(), value2.toFloat())
            animatable.animateTo(positionalTarget, 
            tween(durationMillis = 2000, easing = LinearOutSlowInEasing))
        }
    }
}
