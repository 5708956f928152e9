/*
 * Runs a swipe-dismiss animation when called as a Function0. It launches a coroutine in the
 * captured scope that passes the stored animatable, distance, target offset and both callbacks to
 * swipeDismissAnimation, and returns Unit straight away without waiting for the animation to end.
 */
package com.quaralio.lane.presentation.compose.player;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class AnimatedDismissAction implements Function0 {
    public final CoroutineScope scope;
    public final Animatable animatable;
    public final float distance;
    public final float targetOffset;
    public final Function0 onDismiss;
    public final Function0 onFinished;

    public AnimatedDismissAction(CoroutineScope coroutineScope, Animatable animatable, float f, float f2, Function0 function0, Function0 function02) {
        this.scope = coroutineScope;
        this.animatable = animatable;
        this.distance = f;
        this.targetOffset = f2;
        this.onDismiss = function0;
        this.onFinished = function02;
    }

    @Override
    public final Object invoke() {
        // launch returns at once and the animation runs later in the scope, so cancelling that
        // scope also cancels the animation.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> SwipeDismissAnimationKt.swipeDismissAnimation(this.animatable, this.distance, this.targetOffset, this.onDismiss, this.onFinished, continuation));
        return Unit.INSTANCE;
    }
}
