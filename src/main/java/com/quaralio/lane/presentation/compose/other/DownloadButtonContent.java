/*
 * Re-invokes one of two download composables with a stored download state and click callback. Mode
 * 0 restarts AnimatedDownloadButton and any other mode restarts DownloadActionRow. Both get the
 * stored changed flags rather than the int passed in, and every call yields Unit.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.DownloadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadButtonContent implements Function2 {

    public final DownloadState state;
    public final Function0 onClick;
    public final int $changed;
    public final int mode;

    public DownloadButtonContent(DownloadState downloadState, Function0 function0, int i, int i2) {
        this.mode = i2;
        this.state = downloadState;
        this.onClick = function0;
        // These flags are captured once at construction, and invoke reuses them on every call in
        // place of the int it receives.
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Function0 function0 = this.onClick;
        DownloadState downloadState = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed only as a type check. The stored flags, with their
                // lowest bit set, go through updateChangedFlags before they reach the composable.
                OtherElementsKt.AnimatedDownloadButton(downloadState, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OtherElementsKt.DownloadActionRow(downloadState, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
