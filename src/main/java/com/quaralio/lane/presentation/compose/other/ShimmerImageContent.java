/*
 * Re-invokes one of two async image composables with a stored model, description, alignment,
 * modifier and content scale. Mode 0 selects OptimizedShimmerAsyncImage and any other value
 * selects ShimmerAsyncImage. Both receive the same arguments, with the stored changed flags
 * updated and the default mask passed through. The int argument is only unboxed.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerImageContent implements Function2 {

    /**
     * The model is held as Object and passed on without conversion, so its accepted types are set
     * by the callees.
     */
    public final Object model;
    public final Alignment alignment;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final Modifier modifier;
    public final int $changed;
    public final int $default;
    /**
     * The mode is compared only against 0, and every other value selects ShimmerAsyncImage.
     */
    public final int mode;

    public ShimmerImageContent(Object obj, String str, Alignment alignment, Modifier modifier, ContentScale contentScale, int i, int i2, int i3) {
        this.mode = i3;
        this.model = obj;
        this.contentDescription = str;
        this.alignment = alignment;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // The lowest bit is set on the stored flags before updateChangedFlags adjusts them
                // for the restarted call.
                OtherElementsKt.OptimizedShimmerAsyncImage(this.model, this.contentDescription, this.alignment, this.modifier, this.contentScale, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                OtherElementsKt.ShimmerAsyncImage(this.model, this.contentDescription, this.alignment, this.modifier, this.contentScale, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
    }
}
