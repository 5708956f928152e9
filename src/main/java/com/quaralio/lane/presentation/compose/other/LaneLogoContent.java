/*
 * Re-invokes LaneLogo_mwAsFt8 with a stored label, two colors, a width and a height. The Composer
 * comes from the call. The stored changed flags, with their lowest bit set, go through
 * updateChangedFlags, and the default mask is passed unchanged. The int argument is only unboxed.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaneLogoContent implements Function2 {

    public final String label;
    public final long primaryColor;
    public final long secondaryColor;
    public final float width;
    public final float height;
    /**
     * These flags are kept from construction and reused on every call.
     */
    public final int $changed;
    public final int $default;

    public LaneLogoContent(String str, long j, long j2, float f, float f2, int i, int i2) {
        this.label = str;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.width = f;
        this.height = f2;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        OtherElementsKt.LaneLogo_mwAsFt8(this.label, this.primaryColor, this.secondaryColor, this.width, this.height, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
