/*
 * Holds every argument of one RipScreenKt.GlowingText_T042LqI call so the call can be replayed
 * later with a Composer. invoke ignores its second argument and forwards the stored text,
 * modifier, color, font size, style and default bits unchanged.
 */
package com.quaralio.lane.presentation.compose.rip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlowingTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final float fontSize;
    public final TextStyle style;
    public final int changedBits;
    public final int defaultBits;

    public GlowingTextLambda(String text, Modifier modifier, long color, float fontSize, TextStyle style, int changedBits, int defaultBits) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.style = style;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed bits are ORed with 1 before updateChangedFlags, so bit 0 is always
        // set on the replayed call; a stored 6, for example, becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        RipScreenKt.GlowingText_T042LqI(this.text, this.modifier, this.color, this.fontSize, this.style, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
