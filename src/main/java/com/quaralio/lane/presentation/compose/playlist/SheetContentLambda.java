/*
 * Re-invokes one of two option-row composables chosen by variant. Both take an icon, title,
 * subtitle and action plus a Composer from p1. Variant 0 goes to
 * CreatePlaylistSheetContentKt.updateOptionRow, and every other variant goes to
 * ImportOptionsScreenKt.ImportOptionItem. Both branches handle the changed flags the same way and
 * return Unit.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.quaralio.lane.presentation.compose.timport.ImportOptionsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    /**
     * Only 0 is treated specially; 1, 2 or any negative value all select ImportOptionItem.
     */
    public final int variant;
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final Function0 onAction;
    /**
     * Flag word supplied at construction and reused on every invoke; the stored field itself is
     * never changed.
     */
    public final int changedBits;

    public SheetContentLambda(ImageVector icon, String title, String subtitle, Function0 onAction, int changedBits, int i) {
        this.variant = i;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // p2 is only null-checked, so a null throws NullPointerException. The stored
                // changedBits are updated and passed on with the lowest bit set.
                p2.getClass();
                CreatePlaylistSheetContentKt.updateOptionRow(this.icon, this.title, this.subtitle, this.onAction, (Composer) p1, i2);
                break;
            default:
                // Computed the same way as in variant 0; e.g. changedBits 2 becomes 3 before
                // updateChangedFlags.
                int i22 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                p2.getClass();
                ImportOptionsScreenKt.ImportOptionItem(this.icon, this.title, this.subtitle, this.onAction, (Composer) p1, i22);
                break;
        }
        return Unit.INSTANCE;
    }
}
