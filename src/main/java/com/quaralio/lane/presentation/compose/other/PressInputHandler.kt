/*
 * Detects taps on a pointer-input node and feeds them into the shared press-scale animation. Each
 * press runs handlePress on the caller's animatable, and only a completed tap calls onClick.
 */
package com.quaralio.lane.presentation.compose.other

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class PressInputHandler(
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val pressedScale: Float,
    private val onClick: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // onPress runs at pointer down, but onTap runs only after an uncancelled release, so a
        // press that drags away still springs back without clicking.
        detectTapGestures(
            onPress = { handlePress(scope, animatable, pressedScale) },
            onTap = { onClick() }
        )
    }
}
