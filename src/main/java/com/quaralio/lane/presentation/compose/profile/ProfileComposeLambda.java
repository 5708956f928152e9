/*
 * A single Function2 class routes Compose content calls to one of three functions by kind, passing
 * the stored target and state along with the Composer and changed flags it receives.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileComposeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final MutableState state;

    /**
     * The type of target depends on kind: a Function1 for 0, a List for 1, and a State for any
     * other value; a mismatch fails at the cast in invoke.
     */
    public ProfileComposeLambda(Object target, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        MutableState mutableState = this.state;
        Object receiver = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) receiver;
                Composer composer = (Composer) composerArg;
                // The second argument is the changed-flags int and is forwarded unchanged; all
                // three branches return whatever the called function returns.
                int intValue = ((Integer) changedArg).intValue();
                return BadgeSelectionDialogKt.selectionButtonContent(function1, mutableState, composer, intValue);
            case 1:
                List list = (List) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return BadgeSelectionDialogKt.badgeGridContent(list, mutableState, composer2, intValue2);
            default:
                State state = (State) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return EditProfileScreenKt.renderHeaderEditIcon(state, mutableState, composer3, intValue3);
        }
    }
}
