/*
 * Applies a graphics-layer or offset behaviour chosen by variant, reading a value from the stored
 * sheetState object each time it runs. Variants 0 to 3 treat sheetState as a Function0 that
 * returns a Number and set alpha from it; variants 1 and 3 run the same code, which also passes a
 * slide value to e. The default treats sheetState as a MutableFloatState and returns an IntOffset
 * instead of Unit.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class GraphicsLayerBlock implements Function1 {
    public final int variant;
    /**
     * Holds a Function0 for variants 0 to 3 and a MutableFloatState for any other variant; a
     * mismatched pairing throws ClassCastException in invoke.
     */
    public final Object sheetState;

    public GraphicsLayerBlock(Object sheetState, int i) {
        this.variant = i;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                Function0 alphaProvider = (Function0) this.sheetState;
                p1.getClass();
                ((GraphicsLayerScope) p1).setAlpha(((Number) alphaProvider.invoke()).floatValue());
                return Unit.INSTANCE;
            case 1:
                Function0 alphaProvider2 = (Function0) this.sheetState;
                p1.getClass();
                GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) p1;
                float progress = ((Number) alphaProvider2.invoke()).floatValue();
                $this$graphicsLayer.setAlpha(progress);
                // Progress 1 gives 0 and progress 0 gives the full z1(25) value; e.g. progress 0.6
                // gives 0.4 times z1(25).
                float slideOffset = (1f - progress) * $this$graphicsLayer.z1(25);
                $this$graphicsLayer.e(slideOffset);
                return Unit.INSTANCE;
            case 2:
                Function0 alphaProvider3 = (Function0) this.sheetState;
                p1.getClass();
                GraphicsLayerScope $this$graphicsLayer2 = (GraphicsLayerScope) p1;
                // Alpha has only two values: anything above 0.95 shows the layer fully, and
                // anything else, including exactly 0.95, hides it.
                $this$graphicsLayer2.setAlpha(((Number) alphaProvider3.invoke()).floatValue() > 0.95f ? 1f : 0f);
                return Unit.INSTANCE;
            case 3:
                Function0 alphaProvider4 = (Function0) this.sheetState;
                p1.getClass();
                GraphicsLayerScope $this$graphicsLayer3 = (GraphicsLayerScope) p1;
                float progress2 = ((Number) alphaProvider4.invoke()).floatValue();
                $this$graphicsLayer3.setAlpha(progress2);
                float slideOffset2 = (1f - progress2) * $this$graphicsLayer3.z1(25);
                $this$graphicsLayer3.e(slideOffset2);
                return Unit.INSTANCE;
            default:
                MutableFloatState mutableFloatState = (MutableFloatState) this.sheetState;
                p1.getClass();
                // x from the rounded state value, y fixed at 0
                long j = 0 & 4294967295L;
                int i = MathKt.b(mutableFloatState.getFloatValue());
                // Places the int from MathKt.b in the high 32 bits and leaves the low 32 bits
                // zero; e.g. 7 gives 7L << 32 = 30064771072.
                return new IntOffset(j | ((long) i) << 32);
        }
    }
}
