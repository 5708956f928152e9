/*
 * Renders one of two row contents chosen by variant. Variant 0 passes a State, the RowScope in p1,
 * the Composer in p2 and the flags in p3 to inviteUsersButtonContent. Any other variant passes a
 * Function0 to newPlaylistItem and does not use the RowScope.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RowScopeLambda implements Function3 {
    public final int variant;
    /**
     * A State for variant 0 and a Function0 otherwise; a mismatch throws ClassCastException in
     * invoke.
     */
    public final Object sheetState;

    public RowScopeLambda(Object sheetState, int i) {
        this.variant = i;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                State state = (State) this.sheetState;
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                // p3 must be an Integer. It is passed as the changed flags.
                int i = ((Integer) p3).intValue();
                InviteUsersScreenKt.inviteUsersButtonContent(state, rowScope, composer, i);
                return Unit.INSTANCE;
            default:
                Function0 onCreate = (Function0) this.sheetState;
                // The RowScope argument p1 is not read in this branch; p3 must still be an
                // Integer.
                SelectPlaylistScreenKt.newPlaylistItem(onCreate, (Composer) p2, ((Integer) p3).intValue());
                return Unit.INSTANCE;
        }
    }
}
