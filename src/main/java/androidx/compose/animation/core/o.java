/*
 * Holds a tag a, a float b and an object c, and runs one of four steps per tag. Tag 0 is a
 * per-frame callback for a Transition: it keeps the first frame time as a start mark and turns
 * later frame times into elapsed time divided by b. Tags 1 to 3 set up a GraphicsLayerScope. Tag 1
 * applies the fixed alpha b and the shape, and tags 2 and 3 read a State on each call, using b as
 * a divisor.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class o implements Function1 {
    public final int a;
    public final float b;
    public final Object c;

    public o(Transition transition, float f) {
        this.a = 0;
        this.c = transition;
        this.b = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                Transition transition = (Transition) this.c;
                MutableLongState mutableLongState = transition.g;
                long frameTime = ((Long) obj).longValue();
                if (!transition.h()) {
                    SnapshotMutableLongStateImpl snapshotMutableLongStateImpl = (SnapshotMutableLongStateImpl) mutableLongState;
                    // Long.MIN_VALUE marks that no start time is stored yet; the first frame
                    // stores its own time and sets transition.a.a to true, so its elapsed value is
                    // 0.
                    if (snapshotMutableLongStateImpl.c() == Long.MIN_VALUE) {
                        ((SnapshotMutableLongStateImpl) mutableLongState).r(frameTime);
                        ((SnapshotMutableStateImpl) transition.a.a).setValue(Boolean.TRUE);
                    }
                    long elapsed = frameTime - snapshotMutableLongStateImpl.c();
                    float durationScale = this.b;
                    boolean scaleIsZero = durationScale == 0.0f;
                    if (durationScale != 0.0f) {
                        // Example: start 1000 and frame 1016 give elapsed 16, which becomes 32
                        // with b = 0.5. A zero scale skips the division and is passed to i as
                        // true.
                        elapsed = MathKt.c((double) elapsed / durationScale);
                    }
                    transition.o(elapsed);
                    transition.i(elapsed, scaleIsZero);
                }
                return Unit.INSTANCE;
            case 1:
                Shape shape = (Shape) this.c;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.setAlpha(this.b);
                graphicsLayerScope.w1(shape);
                graphicsLayerScope.n(true);
                return Unit.INSTANCE;
            case 2:
                State state = (MutableState) this.c;
                GraphicsLayerScope scaledLayerScope = (GraphicsLayerScope) obj;
                scaledLayerScope.getClass();
                scaledLayerScope.e(((Number) state.getValue()).floatValue());
                // If RangesKt.b returns 0.5, the factor is 1 - 0.075 = 0.925; any result from 0 to
                // 1 keeps the factor between 1.0 and 0.85.
                float scaleFactor = 1.0f - (RangesKt.b(scaledLayerScope.w() / this.b, 0.0f, 1.0f) * 0.15f);
                scaledLayerScope.l(scaleFactor);
                scaledLayerScope.t(scaleFactor);
                return Unit.INSTANCE;
            default:
                State fadeState = (State) this.c;
                GraphicsLayerScope fadingLayerScope = (GraphicsLayerScope) obj;
                fadingLayerScope.getClass();
                fadingLayerScope.e((-((Number) fadeState.getValue()).floatValue()) * 0.5f);
                // Example with b = 300: a value of 100 gives alpha 0.5, while 250 gives a negative
                // number that the check below raises to 0; negative values give alpha above 1.
                float alpha = 1.0f - ((((Number) fadeState.getValue()).floatValue() / this.b) * 1.5f);
                if (alpha < 0.0f) {
                    alpha = 0.0f;
                }
                fadingLayerScope.setAlpha(alpha);
                return Unit.INSTANCE;
        }
    }

    /**
     * Here f becomes b, i the tag and target c; the two-argument constructor always uses tag 0.
     */
    public o(float f, int i, Object target) {
        this.a = i;
        this.b = f;
        this.c = target;
    }
}
