/*
 * Wraps a coroutine scope and two Animatable instances in a no-argument callback that, when
 * invoked, hands all three to Badge3DKt.snapBack and returns Unit.
 */
package com.quaralio.lane.presentation.compose.badge;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class AnimationLaunchAction implements Function0 {
    public final int id;
    public final CoroutineScope scope;
    public final Animatable firstAnimatable;
    public final Animatable secondAnimatable;

    public AnimationLaunchAction(CoroutineScope coroutineScope, Animatable animatable, Animatable animatable2, int i) {
        this.id = i;
        this.scope = coroutineScope;
        this.firstAnimatable = animatable;
        this.secondAnimatable = animatable2;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same snapBack call, so the id does not change behaviour; the
        // arguments are reordered from the constructor's (scope, first, second) to (first, second,
        // scope).
        switch (this.id) {
            case 0:
                Badge3DKt.snapBack(this.firstAnimatable, this.secondAnimatable, this.scope);
                return Unit.INSTANCE;
            default:
                Badge3DKt.snapBack(this.firstAnimatable, this.secondAnimatable, this.scope);
                return Unit.INSTANCE;
        }
    }
}
