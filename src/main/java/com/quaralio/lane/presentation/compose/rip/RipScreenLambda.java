/*
 * Defers a call to one of two comment dialog composables until a Composer is available. Both
 * receive the same stored text, change callback, two actions and enabled flag, plus the changed
 * bits passed to invoke.
 */
package com.quaralio.lane.presentation.compose.rip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RipScreenLambda implements Function2 {
    // Selects which comment dialog composable is invoked.
    public final int variant;
    public final String text;
    public final Function1 onValueChange;
    public final Function0 primaryAction;
    public final boolean enabled;
    public final Function0 secondaryAction;

    /**
     * The argument order differs from the field order: the variant comes last.
     */
    public RipScreenLambda(String str, Function1 function1, Function0 function0, boolean z, Function0 function02, int i) {
        this.variant = i;
        this.text = str;
        this.onValueChange = function1;
        this.primaryAction = function0;
        this.enabled = z;
        this.secondaryAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return RipScreenKt.CommentDialogSurface(this.text, this.onValueChange, this.primaryAction, this.enabled, this.secondaryAction, composer, changed);
            default:
                // Any variant other than 0 renders CommentDialogColumn, so 1 and 5 behave the
                // same.
                return RipScreenKt.CommentDialogColumn(this.text, this.onValueChange, this.primaryAction, this.enabled, this.secondaryAction, composer, changed);
        }
    }
}
