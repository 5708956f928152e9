/*
 * Drives the album footer's press animation from a tap gesture. On press, launched spring
 * animations push pressAnimatables towards 1 and releaseAnimatables towards -1, and after release
 * all of them spring back to 0. isPressed is shared with the helpers and gates the press-phase
 * animations.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PressGestureScope.albumReleaseFooterPress(
    offset: Offset,
    pressAnimatables: List<Animatable<Float, AnimationVector1D>>,
    releaseAnimatables: List<Animatable<Float, AnimationVector1D>>,
    isPressed: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // Set before launching so the isPressed checks in animateIn and animateOut see true.
    isPressed.value = true

    // --- 按下阶段 ---
    pressAnimatables.forEach { animatable ->
        scope.launch {
            animatable.animateIn(isPressed)
        }
    }
    // Each animation is launched in scope rather than awaited, so all run at once and awaitRelease
    // is reached immediately.
    releaseAnimatables.forEach { animatable ->
        scope.launch {
            animatable.animateOut(isPressed)
        }
    }

    // 等待松手
    awaitRelease()

    isPressed.value = false

    // --- 松手阶段 ---
    pressAnimatables.forEach { animatable ->
        scope.launch {
            animatable.settlePress()
        }
    }

    // A new animateTo on an Animatable cancels the one still running, so a glyph still moving to
    // -1 turns straight back towards 0.
    releaseAnimatables.forEach { animatable ->
        scope.launch {
            animatable.animateTo(
                targetValue = 0f,
                animationSpec = spring(
                    stiffness = 400f
                )
            )
        }
    }
}

/** A pressed glyph grows towards its pressed pose while the finger stays down. */
private suspend fun Animatable<Float, AnimationVector1D>.animateIn(isPressed: MutableState<Boolean>) {
    if (isPressed.value) animateTo(1f, spring(stiffness = 400f))
}

/** The other glyphs lean away while the press lasts. */
private suspend fun Animatable<Float, AnimationVector1D>.animateOut(isPressed: MutableState<Boolean>) {
    if (isPressed.value) animateTo(-1f, spring(stiffness = 400f))
}

/** On release the pressed glyphs settle back to rest. */
private suspend fun Animatable<Float, AnimationVector1D>.settlePress() {
    animateTo(0f, spring(stiffness = 400f))
}
