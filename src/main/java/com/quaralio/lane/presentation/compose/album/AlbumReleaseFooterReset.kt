/*
 * Springs the shared Offset animation back to the origin with stiffness 400.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

class AlbumReleaseFooterReset(
    private val animatable: Animatable<Offset, AnimationVector2D>
) {
    suspend fun reset() {
        val zero = Offset.Zero
        // Starting this animateTo cancels any animation already running on the same Animatable, so
        // the offset returns to zero from wherever it currently is.
        animatable.animateTo(zero, 
        spring(stiffness = 400.0f))
    }
}
