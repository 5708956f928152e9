/*
 * Re-invokes ErrorScreen_eopBjH0 with a stored message, two colors and an enabled flag. The
 * Composer comes from the call, while the changed flags and default mask come from construction.
 * The int argument is only unboxed.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenContent implements Function2 {

    public final int $changed;
    public final int $default;
    public final long primaryColor;
    public final long secondaryColor;
    public final String message;
    public final boolean isEnabled;

    public ErrorScreenContent(String str, long j, long j2, boolean z, int i, int i2) {
        this.message = str;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.isEnabled = z;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags.
        // The default mask is forwarded untouched.
        OtherElementsKt.ErrorScreen_eopBjH0(this.message, this.primaryColor, this.secondaryColor, this.isEnabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
