/*
 * Turns a stored value into the argument for a one-argument callback when run with no arguments,
 * then returns Unit.
 */
package com.quaralio.lane.presentation.compose.timport;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several lambda bodies share this class; kind selects which one runs.
public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;
    public ActionInvoker(int kind, Object value, Function1 callback) { this.kind = kind; this.callback = callback; this.value = value; }

    /**
     * Kind 0 passes the ImportOption's type. Kind 1 passes the MutableState's value as read at
     * call time, not at construction. Any other kind passes the value cast to String.
     */
    @Override public Object invoke() {
        switch (kind) {
            case 0:
                 { callback.invoke(((ImportOption) value).getType()); break; }
            case 1:
                 { callback.invoke(((MutableState) value).getValue()); break; }
            default:
                 { callback.invoke((String) value); break; }
        }
        return Unit.INSTANCE;
    }
}
