/*
 * Adapts a no-argument action to a one-argument function: invoke ignores its argument, runs the
 * stored action and returns Unit, so the action can be handed to code that expects a Function1.
 */
package com.quaralio.lane.presentation.compose.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    // 0: keyboard action callback, otherwise: tap callback
    public final int kind;
    public final Function0 action;

    public ActionInvoker(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
