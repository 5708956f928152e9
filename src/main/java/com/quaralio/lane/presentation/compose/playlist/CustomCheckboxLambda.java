/*
 * Re-invokes InviteUsersScreenKt.CustomCheckbox with the stored checked value and a Composer taken
 * from p1, then returns Unit.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomCheckboxLambda implements Function2 {
    public final boolean checked;
    public final int changedBits;

    public CustomCheckboxLambda(boolean checked, int changedBits) {
        this.checked = checked;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i2 = this.changedBits;
        p2.getClass();
        // The stored changedBits get their lowest bit set before updateChangedFlags; e.g. a stored
        // 4 becomes 5 going in.
        InviteUsersScreenKt.CustomCheckbox(this.checked, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }
}
