/*
 * Wraps one of three badge composables as a single two-argument function that Compose calls with a
 * composer and changed bits, handing each badge the stored text unchanged.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of a badge: variant 0 for the rip badge, 1 for the default badge, any other for the legend badge.
 */
public final class BadgeContentComposable implements Function2 {
    public final int variant;
    public final String text;

    public BadgeContentComposable(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Unboxing throws NullPointerException on a null changed value and ClassCastException on a
        // non-Integer, before any badge is drawn; the value is then forwarded as is.
        int changed = (int) changedObj;

        switch (this.variant) {
            case 0:
                BadgeKt.RipBadge(this.text, composer, changed);
                return Unit.INSTANCE;

            case 1:
                BadgeKt.DefaultBadge(this.text, composer, changed);
                return Unit.INSTANCE;

            default:
                BadgeKt.LegendBadge(this.text, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
