/*
 * Draw callback that reads a progress State once per draw and makes two rectangle calls through
 * DrawScope.z: the background first, then the fill, so the fill is painted over the background.
 */
package com.quaralio.lane.presentation.compose.player;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Fills the background, then a rectangle covering the progress fraction of the width.
public final class ScaledFillDrawer implements Function1 {
    public final State progress;
    public final long backgroundColor;
    public final long fillColor;

    public ScaledFillDrawer(State state, long j, long j2) {
        this.progress = state;
        this.backgroundColor = j;
        this.fillColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float floatValue = ((Number) this.progress.getValue()).floatValue();
        DrawScope.z(drawScope, this.backgroundColor, 0L, 0L, 0.0f, null, null, 126);
        // The fill width is the float in the high half of c() times the progress; for example 300
        // × 0.5 = 150. The product is not clamped, so a progress above 1 gives a width past that
        // value.
        long fillSize = Size.a(drawScope.c(), 2, Float.intBitsToFloat((int) (drawScope.c() >> 32)) * floatValue, 0.0f);
        DrawScope.z(drawScope, this.fillColor, 0L, fillSize, 0.0f, null, null, 122);
        return Unit.INSTANCE;
    }
}
