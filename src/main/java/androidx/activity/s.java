/*
 * Bundles many unrelated one-argument functions into one Function1 whose fixed integer kind picks
 * the branch that invoke() runs, casting the argument to the type that branch expects, so a wrong
 * type throws ClassCastException. Most branches convert Compose value types to and from
 * AnimationVector1D, 2D or 4D, often as adjacent pairs that must agree on layout. Two-component
 * values share one long, with the first component in the high 32 bits and the second in the low
 * 32. Other branches test night mode, find the Activity behind a Context, run callbacks, update a
 * SeekableTransitionState after its total changes, or read WindowInsetsHolder fields.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.draganddrop.DragAndDropTargetNode;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class s implements Function1 {
    /**
     * Chooses the branch; kinds 0 to 28 have cases, and every other value, negative ones included,
     * reads WindowInsetsHolder field e.
     */
    public final int a;

    /**
     * Fixes kind 26 and keeps no reference to the node.
     */
    public s(DragAndDropTargetNode node) {
        this.a = 26;
    }

    public s(int i2) {
        this.a = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        int kind = this.a;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // 32 is the night-yes value within the 0x30 mask, so the undefined (0) and
                // night-no (16) settings both give false.
                Resources resources = (Resources) o;
                // night mode bits of the ui mode
                return (resources.getConfiguration().uiMode & 0x30) == 32;
            }
            case 1: {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) o;
                int localActivityState = LocalActivityKt.a;
                // walk the wrapper chain until an Activity is found
                Context context = (Context) scope.j(AndroidCompositionLocals_androidKt.b_2);
                // An Activity is itself a ContextWrapper, so the check inside the loop sees it; a
                // base context that is neither ends the walk and yields null.
                while (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        return (Activity) context;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 2:
                ((Function0) o).invoke();
                return unit;
            case 3: {
                AnimationScope scope = (AnimationScope) o;
                return unit;
            }
            case 4: {
                SeekableTransitionState state = (SeekableTransitionState) o;
                s transitionCallback = TransitionKt.a;
                // The total f is sampled before and after the state is re-observed, and the
                // seeking state is touched only when that total changed.
                long previousTotal = state.f;
                ((SnapshotStateObserver) ((Lazy) TransitionKt.b_2).getValue()).e(state, TransitionKt.a, state.g);
                long currentTotal = state.f;
                if (previousTotal != currentTotal) {
                    SeekableTransitionState.SeekingAnimationState seekingState = state.n;
                    if (seekingState != null) {
                        // If the seeking state's a exceeds the new total, m() is called. Otherwise
                        // g takes the new total and, while b is null, h is recomputed; for
                        // example, e.a(0) of 0.25 with a total of 1000 hands 750 to MathKt.c.
                        if (seekingState.a > currentTotal) {
                            state.m();
                        } else {
                            seekingState.g = currentTotal;
                            if (seekingState.b == null) {
                                seekingState.h = MathKt.c((1.0 - seekingState.e.a(0)) * state.f);
                            }
                        }
                    } else if (currentTotal != 0L) {
                        // With no seeking state, p() runs only when the new total is nonzero.
                        state.p();
                    }
                }
                return unit;
            }
            case 5: {
                Function0 function = (Function0) o;
                s transitionCallback = TransitionKt.a;
                // Runs the callback at once on the caller's thread; p mode 8 gives this kind to
                // its SnapshotStateObserver.
                function.invoke();
                return unit;
            }
            case 6: {
                float floatValue = (Float) o;
                return new AnimationVector1D(floatValue);
            }
            case 7: {
                int intValue = (Integer) o;
                // Widening to float can lose precision above 2^24; for example, 16777217 becomes
                // 16777216.
                return new AnimationVector1D(intValue);
            }
            case 8:
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return (int) ((AnimationVector1D) o).a;
            case 9: {
                Dp dp = (Dp) o;
                return new AnimationVector1D(dp.a);
            }
            case 10: {
                float value = ((AnimationVector1D) o).a;
                return new Dp(value);
            }
            case 11: {
                DpOffset offset = (DpOffset) o;
                return new AnimationVector2D(DpOffset.a(offset.a), DpOffset.b(offset.a));
            }
            case 12: {
                AnimationVector2D vector = (AnimationVector2D) o;
                float x = vector.a;
                float y = vector.b;
                // two floats packed into one long
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new DpOffset(packed);
            }
            case 13: {
                Size size = (Size) o;
                // The high 32 bits become the first component and the low 32 bits the second,
                // mirroring the packing in kind 14.
                return new AnimationVector2D(Float.intBitsToFloat((int) (size.a >> 32)),
                        Float.intBitsToFloat((int) (size.a & 0xffffffffL)));
            }
            case 14: {
                AnimationVector2D vector = (AnimationVector2D) o;
                float x = vector.a;
                float y = vector.b;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new Size(packed);
            }
            case 15: {
                Offset offset = (Offset) o;
                return new AnimationVector2D(Float.intBitsToFloat((int) (offset.a >> 32)),
                        Float.intBitsToFloat((int) (offset.a & 0xffffffffL)));
            }
            case 16: {
                AnimationVector2D vector = (AnimationVector2D) o;
                float x = vector.a;
                float y = vector.b;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new Offset(packed);
            }
            case 17: {
                IntOffset offset = (IntOffset) o;
                long packed = offset.a;
                // The arithmetic shift and the int cast restore signed values; for example,
                // 0xFFFFFFFF00000002 unpacks to (-1, 2).
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 18: {
                AnimationVector2D vector = (AnimationVector2D) o;
                // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2, before the same
                // high/low packing is applied.
                long packed = (long) Math.round(vector.a) << 32 | Math.round(vector.b) & 0xffffffffL;
                return new IntOffset(packed);
            }
            case 19: {
                IntSize size = (IntSize) o;
                long packed = size.a;
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 20: {
                AnimationVector2D vector = (AnimationVector2D) o;
                // sizes are clamped to be non-negative
                int roundedWidth = Math.round(vector.a);
                // For example, (-1.7, 3.6) rounds to (-2, 4) and is stored as an IntSize of width
                // 0 and height 4.
                int width = roundedWidth < 0 ? 0 : roundedWidth;
                int roundedHeight = Math.round(vector.b);
                int height = roundedHeight >= 0 ? roundedHeight : 0;
                return new IntSize((long) width << 32 | height & 0xffffffffL);
            }
            case 21: {
                Rect rect = (Rect) o;
                // Components keep the order a, b, c, d, which kind 22 reverses.
                return new AnimationVector4D(rect.a, rect.b, rect.c, rect.d);
            }
            case 22: {
                AnimationVector4D vector = (AnimationVector4D) o;
                return new Rect(vector.a, vector.b, vector.c, vector.d);
            }
            case 23:
                return ((AnimationVector1D) o).a;
            case 24: {
                DragAndDropEvent event = (DragAndDropEvent) o;
                // Accepts every drag event without examining it.
                return Boolean.TRUE;
            }
            case 25:
                ((ContentDrawScope) o).X1();
                return unit;
            case 26: {
                DragAndDropEvent event = (DragAndDropEvent) o;
                throw null;
            }
            case 27:
                return ((WindowInsetsHolder) o).c;
            case 28:
                return ((WindowInsetsHolder) o).g;
            default:
                return ((WindowInsetsHolder) o).e;
        }
    }
}
