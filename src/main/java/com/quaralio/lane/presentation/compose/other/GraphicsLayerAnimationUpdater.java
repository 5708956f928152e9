/*
 * Copies the current value of an Animatable into a graphics layer on each call. Mode 0 feeds the
 * value to both l and t, and mode 1 uses it as alpha. Any other mode passes it to x, fades alpha
 * with its magnitude and passes a scaled, clamped copy to s. Each branch reads e() afresh, so the
 * layer follows the animation as it runs.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class GraphicsLayerAnimationUpdater implements Function1 {

    public final androidx.compose.animation.core.Animatable animatable;
    public final int mode;

    public GraphicsLayerAnimationUpdater(Animatable animatable, int i) {
        this.mode = i;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.animation.core.Animatable animatable = this.animatable;
        int i = this.mode;
        // The argument must be a GraphicsLayerScope. The value from e() is read through Number, so
        // the animated value must be numeric.
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        switch (i) {
            case 0:
                graphicsLayerScope.l(((Number) animatable.e()).floatValue());
                graphicsLayerScope.t(((Number) animatable.e()).floatValue());
                return Unit.INSTANCE;
            case 1:
                graphicsLayerScope.setAlpha(((Number) animatable.e()).floatValue());
                return Unit.INSTANCE;
            default:
                graphicsLayerScope.x(((Number) animatable.e()).floatValue());
                // Alpha is one minus the absolute value divided by the float in the high 32 bits
                // of c(), with that fraction clamped to 0..0.5, so alpha stays between 0.5 and 1.
                // For example, a value of −200 against 800 gives 0.25, so alpha is 0.75. A value
                // of 600 gives 0.75, which is cut to 0.5.
                graphicsLayerScope.setAlpha(1.0f - RangesKt.coerceIn(Math.abs(((Number) animatable.e()).floatValue()) / Float.intBitsToFloat((int) (graphicsLayerScope.c() >> 32)), 0.0f, 0.5f));
                // The value is divided by 40 and held to the range −10..10. A value of 200 gives
                // 5, while 600 gives 15, which is cut to 10.
                graphicsLayerScope.s(RangesKt.coerceIn(((Number) animatable.e()).floatValue() / 40.0f, -10.0f, 10.0f));
                return Unit.INSTANCE;
        }
    }
}
