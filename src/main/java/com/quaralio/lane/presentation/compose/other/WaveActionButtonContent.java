/*
 * Re-invokes WaveActionButton_RIQooxk with a stored label, background color, content color and
 * click callback. The Composer comes from the call, and the stored changed flags, with their
 * lowest bit set, pass through updateChangedFlags. No default mask is passed, and the int argument
 * is only null-checked through getClass.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WaveActionButtonContent implements Function2 {

    public final String label;
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 onClick;
    public final int $changed;

    public WaveActionButtonContent(String str, long j, long j2, Function0 function0, int i) {
        this.label = str;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.onClick = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The colors are forwarded as raw long values, background first and then content, matching
        // the constructor's order.
        OtherElementsKt.WaveActionButton_RIQooxk(this.label, this.backgroundColor, this.contentColor, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
