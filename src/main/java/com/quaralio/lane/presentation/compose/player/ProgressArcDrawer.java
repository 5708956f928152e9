/*
 * Draw callback that holds two colors, a stroke width, a thumb radius and a progress MutableState.
 * invoke reads the progress once per draw and makes two DrawScope calls: R1 for the line, then r0
 * for the thumb. The thumb is drawn second, so it is painted over the line.
 */
package com.quaralio.lane.presentation.compose.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

// Draws a horizontal track line through the vertical center and a circle at the progress position.
public final class ProgressArcDrawer implements Function1 {
    public final long trackColor;
    public final float strokeWidth;
    public final long thumbColor;
    public final float thumbRadius;
    public final MutableState progress;

    public ProgressArcDrawer(long j, float f, long j2, float f2, MutableState mutableState) {
        this.trackColor = j;
        this.strokeWidth = f;
        this.thumbColor = j2;
        this.thumbRadius = f2;
        this.progress = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Each long here packs two floats: the first coordinate in the high 32 bits and the second
        // in the low 32 bits. Shifting by 32 or masking with 4294967295L unpacks one of them.
        // progressX is the progress times the float in the high half of c(); for example 0.25 ×
        // 400 = 100.
        float progressX = ((Number) this.progress.getValue()).floatValue() * Float.intBitsToFloat((int) (drawScope.c() >> 32));
        float centerY = Float.intBitsToFloat((int) (drawScope.K1() & 4294967295L));
        // start puts 0.0f in the high half and centerY in the low half.
        long start = (Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
        float endX = Float.intBitsToFloat((int) (drawScope.c() >> 32));
        float endY = Float.intBitsToFloat((int) (drawScope.K1() & 4294967295L));
        // end takes its high half from c() and its low half from K1(), the same low-half value as
        // start.
        long end = ((long) Float.floatToRawIntBits(endX) << 32) | (Float.floatToRawIntBits(endY) & 4294967295L);
        // Stroke cap 1 is the round cap.
        DrawScope.R1(drawScope, this.trackColor, start, end, this.strokeWidth, 1, 480);
        // The clamp keeps the thumb between 0 and the high half of c() even when progress is
        // outside 0..1; for example 1.2 × 400 = 480 is clamped to 400.
        float thumbX = RangesKt.coerceIn(progressX, 0.0f, Float.intBitsToFloat((int) (drawScope.c() >> 32)));
        float thumbY = Float.intBitsToFloat((int) (drawScope.K1() & 4294967295L));
        long thumbCenter = ((long) Float.floatToRawIntBits(thumbX) << 32) | (Float.floatToRawIntBits(thumbY) & 4294967295L);
        DrawScope.r0(drawScope, this.thumbColor, this.thumbRadius, thumbCenter, null, 0, 120);
        return Unit.INSTANCE;
    }
}
