/*
 * A Function1 that stores each TextFieldValue it receives into the held MutableState and returns
 * Unit.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldValueSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public TextFieldValueSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.kind;
        MutableState mutableState = this.state;
        TextFieldValue it = (TextFieldValue) value;
        // Both kinds perform the same write, so kind only tells instances apart; an argument that
        // is not a TextFieldValue fails the cast above before the switch is reached.
        switch (i) {
            case 0:
                mutableState.setValue(it);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(it);
                return Unit.INSTANCE;
        }
    }
}
