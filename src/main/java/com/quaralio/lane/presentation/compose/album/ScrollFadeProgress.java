/*
 * Computes a fade fraction on each invoke, calling both providers afresh every time. All four
 * variants apply the same formula. Variant 0 writes the limit case as an explicit else, while the
 * others preset 1 and overwrite it when the limit is zero or below.
 */
package com.quaralio.lane.presentation.compose.album;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Progress in [0, 1] of the value between the two thresholds; 1 once the limit provider reports more than zero.
 */
public final class ScrollFadeProgress implements Function0 {
    public final int variant;
    public final Function0 valueProvider;
    /**
     * Read as an int, and only compared with zero.
     */
    public final Function0 limitProvider;
    public final float startThreshold;
    public final float endThreshold;

    public ScrollFadeProgress(Function0 function0, Function0 function02, float f, float f2, int i) {
        this.variant = i;
        this.valueProvider = function0;
        this.limitProvider = function02;
        this.startThreshold = f;
        this.endThreshold = f2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f;
        switch (this.variant) {
            case 0:
                float floatValue = ((Number) this.valueProvider.invoke()).floatValue();
                // A limit above zero short-circuits to 1; only at zero or below does the value
                // decide the result.
                if (((Number) this.limitProvider.invoke()).intValue() <= 0) {
                    float f2 = this.startThreshold;
                    // A value below startThreshold gives 0. Otherwise the result is (value −
                    // start) / (end − start), clamped to [0, 1]. Example: start 100, end 300 and
                    // value 200 give 100 / 200 = 0.5, while value 400 gives 1.5, clamped to 1.
                    f = floatValue < f2 ? 0.0f : RangesKt.coerceIn((floatValue - f2) / (this.endThreshold - f2), 0.0f, 1.0f);
                } else {
                    f = 1.0f;
                }
                return Float.valueOf(f);
            case 1:
                float floatValue2 = ((Number) this.valueProvider.invoke()).floatValue();
                // f starts at 1 and is replaced only when the limit provider reports zero or less.
                // The result matches variant 0 for the same inputs.
                f = 1.0f;
                if (((Number) this.limitProvider.invoke()).intValue() <= 0) {
                    float f3 = this.startThreshold;
                    f = floatValue2 < f3 ? 0.0f : RangesKt.coerceIn((floatValue2 - f3) / (this.endThreshold - f3), 0.0f, 1.0f);
                }
                return Float.valueOf(f);
            case 2:
                float floatValue3 = ((Number) this.valueProvider.invoke()).floatValue();
                f = 1.0f;
                if (((Number) this.limitProvider.invoke()).intValue() <= 0) {
                    float f4 = this.startThreshold;
                    f = floatValue3 < f4 ? 0.0f : RangesKt.coerceIn((floatValue3 - f4) / (this.endThreshold - f4), 0.0f, 1.0f);
                }
                return Float.valueOf(f);
            default:
                float floatValue4 = ((Number) this.valueProvider.invoke()).floatValue();
                f = 1.0f;
                if (((Number) this.limitProvider.invoke()).intValue() <= 0) {
                    float f5 = this.startThreshold;
                    f = floatValue4 < f5 ? 0.0f : RangesKt.coerceIn((floatValue4 - f5) / (this.endThreshold - f5), 0.0f, 1.0f);
                }
                return Float.valueOf(f);
        }
    }
}
