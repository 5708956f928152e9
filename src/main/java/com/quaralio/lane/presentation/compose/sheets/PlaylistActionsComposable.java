/*
 * Chooses between two composable text producers by selector: 0 calls dialogTitle and any other
 * value calls dialogText. Both get the captured flag and id plus the Composer and Integer that
 * invoke receives, and their result is returned unchanged.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PlaylistActionsComposable implements Function2 {
    public final int selector;
    public final boolean flag;
    public final long id;

    public PlaylistActionsComposable(int i, long j, boolean z) {
        this.selector = i;
        this.flag = z;
        this.id = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return PlaylistActionsSheetContentKt.dialogTitle(this.flag, this.id, (Composer) obj, (Integer) obj2);
            default:
                return PlaylistActionsSheetContentKt.dialogText(this.flag, this.id, (Composer) obj, (Integer) obj2);
        }
    }
}
