/*
 * Holds one captured value and acts as a two-argument composable lambda. invoke passes that value,
 * plus the Composer and Integer it receives, to the removal-dialog title, removal-dialog text or
 * label text function. Variants 0 and 1 need a MutableState in value0; every other variant,
 * negative ones included, needs a String.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class PlaylistContentComposable implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final Object value0;

    public PlaylistContentComposable(Object obj, int i) {
        this.variant = i;
        this.value0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return CollaboratorsListScreenKt.removeDialogTitle((MutableState) this.value0, (Composer) obj, (Integer) obj2);
            case 1:
                return CollaboratorsListScreenKt.removeDialogText((MutableState) this.value0, (Composer) obj, (Integer) obj2);
            default:
                return PlaylistEditFormKt.labelText((String) this.value0, (Composer) obj, (Integer) obj2);
        }
    }
}
