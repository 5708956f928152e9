/*
 * Wraps a MutableFloatState as a two-argument function. Each call casts the first argument to
 * Float, writes it into the state, ignores the second argument and returns Unit.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatStateSetter implements Function2 {
    // Selects which setter this instance runs.
    public final int variant;
    public final MutableFloatState state;

    public FloatStateSetter(MutableFloatState mutableFloatState, int i) {
        this.variant = i;
        this.state = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // A non-Float first argument throws ClassCastException and a null one throws
                // NullPointerException on unboxing, in both cases before the state changes.
                this.state.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            default:
                this.state.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
        }
    }
}
