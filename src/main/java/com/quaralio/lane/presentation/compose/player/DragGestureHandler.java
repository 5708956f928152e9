/*
 * Drag callback that takes a pointer change and a float delta. It consumes the change, then
 * launches swipeDragAnimation on the stored animatable with that delta in the captured scope.
 */
package com.quaralio.lane.presentation.compose.player;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class DragGestureHandler implements Function2 {
    public final CoroutineScope scope;
    public final Animatable animatable;

    /**
     * The arguments come in the order (animatable, scope), the reverse of the field order, so
     * callers must pass them this way round.
     */
    public DragGestureHandler(Animatable animatable, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        float floatValue = ((Float) obj2).floatValue();
        // Consuming marks the change as handled before the animation is queued.
        pointerInputChange.consume();
        // Each drag event starts its own coroutine, and floatValue is captured for each call.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> SwipeDragAnimationKt.swipeDragAnimation(this.animatable, floatValue, continuation));
        return Unit.INSTANCE;
    }
}
