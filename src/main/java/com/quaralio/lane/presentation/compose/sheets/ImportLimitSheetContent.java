/*
 * Adapts captured import-limit data to the Function2(Composer, Integer) shape Compose uses to
 * re-run a composable. Each invoke forwards the seven captured values and the adjusted flags to
 * ImportLimitBottomSheet and returns Unit. The instance holds no mutable state, so invoking it
 * many times reuses the same arguments.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.presentation.compose.timport.Platform;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImportLimitSheetContent implements Function2 {
    public final int importLimit;
    public final int importedCount;
    public final List items;
    public final Platform platform;
    public final String sourceName;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * Flags captured at construction. Invoke never uses the Integer it is called with, only this
     * value after the bit adjustment.
     */
    public final int changedFlags;

    public ImportLimitSheetContent(int i, int i2, List list, Platform platform, String str, Function0 function0, Function0 function02, int i3) {
        this.importLimit = i;
        this.importedCount = i2;
        this.items = list;
        this.platform = platform;
        this.sourceName = str;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.changedFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags used are the captured ones with the lowest bit set, passed through
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.importLimit;
        int i2 = this.importedCount;
        List items = this.items;
        Platform platform = this.platform;
        String price = this.sourceName;
        Function0 onConfirm = this.onDismiss;
        Function0 onDismiss = this.onConfirm;
        // Arguments go through in field declaration order, so the constructor's parameter order
        // decides which lambda lands in which slot of ImportLimitBottomSheet.
        ImportLimitBottomSheetKt.ImportLimitBottomSheet(i, i2, items, platform, price, onConfirm, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
