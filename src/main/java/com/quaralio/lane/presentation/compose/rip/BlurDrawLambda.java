/*
 * Draws a blurred shape behind content. invoke takes the DrawScope and builds a paint in the
 * stored color with a NORMAL BlurMaskFilter sized from blurRadius. It then hands the converted
 * radius, a packed point and that paint to the canvas. Each call builds a fresh paint and a fresh
 * mask filter.
 */
package com.quaralio.lane.presentation.compose.rip;

import android.graphics.BlurMaskFilter;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlurDrawLambda implements Function1 {
    public final float radius;
    public final float blurRadius;
    public final long color;

    public BlurDrawLambda(long color, float radius, float blurRadius) {
        this.radius = radius;
        this.blurRadius = blurRadius;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        float radiusPx = drawBehind.z1(this.radius);
        float blurPx = drawBehind.z1(this.blurRadius);
        final Canvas canvas = drawBehind.C1().a();
        final AndroidPaint paint = AndroidPaint_androidKt.a();
        long color = this.color;
        paint.o(color);
        paint.a.setMaskFilter(new BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL));

        // Blurred circle at the horizontal centre, 20% down from the top.
        float centerX = Float.intBitsToFloat((int) (drawBehind.K1() >> 32));
        // The low 32 bits of c()'s result are read as a float and scaled by 0.2; a stored 1000f
        // gives y = 200f.
        float y = Float.intBitsToFloat((int) (drawBehind.c() & 0xFFFFFFFFL)) * 0.2f;
        // Packs the point into one long, with x's raw float bits in the high 32 bits and y's in
        // the low 32. The mask stops a negative int from sign-extending into the x half.
        canvas.v(radiusPx, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL), paint);
        return Unit.INSTANCE;
    }
}
