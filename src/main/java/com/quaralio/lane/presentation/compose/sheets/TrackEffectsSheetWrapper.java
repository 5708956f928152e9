/*
 * Re-invokes the EffectChip composable with a captured name, three booleans and a callback
 * whenever Compose calls it with a Composer, and returns Unit.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrackEffectsSheetWrapper implements Function2 {
    public final String name;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isPremium;
    public final Function0 onDismiss;
    /**
     * Captured flags that invoke adjusts before passing them on. The Integer that invoke receives
     * is unboxed, but its value never reaches EffectChip.
     */
    public final int changedFlags;

    /**
     * Stores the five values in the order EffectChip receives them in invoke, so EffectChip's
     * parameter order decides what each boolean means there.
     */
    public TrackEffectsSheetWrapper(String str, boolean z, boolean z2, boolean z3, Function0 function0, int i) {
        this.name = str;
        this.isLoading = z;
        this.isEnabled = z2;
        this.isPremium = z3;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Like the other wrappers here, changedFlags gets bit 0 set and goes through
        // RecomposeScopeImplKt.updateChangedFlags.
        TrackEffectsSheetContentKtKt.EffectChip(this.name, this.isLoading, this.isEnabled, this.isPremium, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
