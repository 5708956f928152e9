/*
 * Callback over two MutableState holders whose roles depend on the selector. Selector 0 writes
 * false into the first holder and clears the second. Any other selector reads the first holder as
 * an optional Function0 and runs it if present, then writes false into the second holder and
 * clears the first.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetVisibilityToggle implements Function0 {
    public final int selector;
    public final MutableState callbackState;
    public final MutableState visibleState;

    public SheetVisibilityToggle(MutableState mutableState, MutableState mutableState2, int i) {
        this.selector = i;
        this.callbackState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.callbackState.setValue(Boolean.FALSE);
                this.visibleState.setValue(null);
                return Unit.INSTANCE;
            default:
                // The stored callback runs before either holder is reset, so it still sees both
                // values unchanged. A null value skips the call.
                Function0 function0 = (Function0) this.callbackState.getValue();
                if (function0 != null) {
                    function0.invoke();
                }
                this.visibleState.setValue(Boolean.FALSE);
                this.callbackState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
