/*
 * Draw callback that builds a two-color gradient brush from startColor to endColor and draws with
 * it through DrawScope.v1, sizing the gradient from the scope's current size.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GradientBorderDrawer implements Function1 {
    public final long endColor;
    public final long startColor;

    public GradientBorderDrawer(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object input) {
        DrawScope scope = (DrawScope) input;
        scope.getClass();
        Brush.Companion companion = Brush.Companion;
        List list = CollectionsKt.J(new Color[]{new Color(this.startColor), new Color(this.endColor)});
        // Compose packs a Size with the width in the high 32 bits and the height in the low 32
        // bits, so this reads the height. The width is read from the high bits below.
        float intBitsToFloat = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
        // The brush receives the offset (0, height) and 1.5 times the width. For a 200 by 100 area
        // that gives (0, 100) and 300.
        DrawScope.v1(scope,
                ((Brush.Companion) null).d(companion, list, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(intBitsToFloat))), 1.5f * Float.intBitsToFloat((int) (scope.c() >> 32)), 8),
                0L, 0L, 0.0f, null, null, 0, 126);
        return Unit.INSTANCE;
    }
}
