/*
 * Returns one of two values chosen by a: index 0 gives the shared DefaultDebugIndication.a
 * instance, and any other index gives a new OverscrollConfiguration on every call.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Function0 {
    /**
     * 0 picks the first branch; every other value, negative ones included, picks the second.
     */
    public final int a;

    public y_2(int index) {
        this.a = index;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                DynamicProvidableCompositionLocal indicationLocal = IndicationKt.a;
                return DefaultDebugIndication.a;
            default:
                DynamicProvidableCompositionLocal overscrollLocal = OverscrollConfiguration_androidKt.a;
                return new OverscrollConfiguration();
        }
    }
}
