/*
 * Paints a soft glow behind content. Drawing happens only when hasGlow is set and the radius check
 * passes. In that case it builds an anti-aliased paint from glowColor with the factor 0.35, blurs
 * it by the converted glowRadius, and passes the full draw bounds and two corner values to the
 * canvas. Otherwise it draws nothing.
 */
package com.quaralio.lane.presentation.compose.search;

import android.graphics.BlurMaskFilter;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlowDrawLambda implements Function1 {
    public final float glowRadius;
    public final long glowColor;
    public final boolean hasGlow;

    public GlowDrawLambda(boolean hasGlow, float glowRadius, long glowColor) {
        this.glowRadius = glowRadius;
        this.glowColor = glowColor;
        this.hasGlow = hasGlow;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        if (this.hasGlow) {
            int compare = Dp.a(this.glowRadius, 0);
            // Only a positive result, with hasGlow set, leads to drawing; otherwise invoke returns
            // without touching the canvas.
            if (compare > 0) {
                Canvas canvas = drawBehind.C1().a();
                AndroidPaint paint = AndroidPaint_androidKt.a();
                paint.a.setAntiAlias(true);
                paint.o(Color.c(this.glowColor, 0.35f));
                float radiusPx = drawBehind.z1(this.glowRadius);
                paint.a.setMaskFilter(new BlurMaskFilter(radiusPx, BlurMaskFilter.Blur.NORMAL));
                // Rounded rectangle over the whole area with corner radii of half the height.
                float width = Float.intBitsToFloat((int) (drawBehind.c() >> 32));
                float height = Float.intBitsToFloat((int) (drawBehind.c() & 0xFFFFFFFFL));
                float height2 = Float.intBitsToFloat((int) (drawBehind.c() & 0xFFFFFFFFL));
                float f = 2;
                // The last two numeric arguments are both the height divided by 2; for a height of
                // 48, each is 24.
                canvas.w(0.0f, 0.0f, width, height, height2 / f, Float.intBitsToFloat((int) (0xFFFFFFFFL & drawBehind.c())) / f, paint);
            }
        }
        return Unit.INSTANCE;
    }
}
