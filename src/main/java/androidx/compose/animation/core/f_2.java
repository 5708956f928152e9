/*
 * Runs two per-frame callbacks over a SeekableTransitionState, each taking a frame time as its
 * Long argument. Variant 0 only records that time in l. Any other variant measures the time
 * elapsed since l and divides it by p. It then advances every seeking animation in m and the
 * current one in n by that amount, removes flagged entries from m, and releases n once it reaches
 * 1.
 */
package androidx.compose.animation.core;

import androidx.collection.ObjectList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class f_2 implements Function1 {
    public final int a;
    public final SeekableTransitionState b;

    public f_2(SeekableTransitionState seekableTransitionState, int i) {
        this.a = i;
        this.b = seekableTransitionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.a;
        // The argument must be a Long; a null or other type fails at the cast or at unboxing.
        Long l = (Long) obj;
        switch (i) {
            case 0:
                long time = l.longValue();
                SeekableTransitionState seekableTransitionState = this.b;
                seekableTransitionState.l = time;
                return Unit.INSTANCE;
            default:
                long time2 = l.longValue();
                SeekableTransitionState seekableTransitionState2 = this.b;
                // Elapsed time since the last frame; l then moves forward so the next call
                // measures from here, so 116 after 100 gives 16.
                long j = time2 - seekableTransitionState2.l;
                seekableTransitionState2.l = time2;
                // The delta is divided by p as a double before MathKt.c, so 16 with p = 2.0 passes
                // 8.0.
                long scaledDelta = MathKt.c((double) j / seekableTransitionState2.p);
                ObjectList objectList = seekableTransitionState2.m;
                if (objectList.e()) {
                    Object[] elements = objectList.a;
                    int i2 = objectList.b_2;
                    int i3 = 0;
                    // Each animation in m is advanced by the scaled delta and then marked with c =
                    // true.
                    for (int i4 = 0; i4 < i2; i4++) {
                        SeekableTransitionState.SeekingAnimationState seekingAnimationState = (SeekableTransitionState.SeekingAnimationState) elements[i4];
                        SeekableTransitionState.n(seekingAnimationState, scaledDelta);
                        seekingAnimationState.c = true;
                    }
                    Transition transition = seekableTransitionState2.e;
                    if (transition != null) {
                        transition.p();
                    }
                    int i5 = objectList.b_2;
                    Object[] compacted = objectList.a;
                    IntProgression progression = RangesKt.j(0, i5);
                    int i6 = progression.a;
                    int i7 = progression.b;
                    if (i6 <= i7) {
                        while (true) {
                            // Compacts in place: each element moves down by i3, the count of
                            // flagged elements before it, so flagged ones get overwritten. With
                            // flags true, false, true over three items, only the middle item
                            // survives at index 0, and i3 ends at 2.
                            compacted[i6 - i3] = compacted[i6];
                            if (((SeekableTransitionState.SeekingAnimationState) compacted[i6]).c) {
                                i3++;
                            }
                            if (i6 == i7) {
                                break;
                            }
                            i6++;
                        }
                    }
                    // ArraysKt.t receives the vacated tail from size − i3 to size together with
                    // null, and then the list size drops by i3.
                    ArraysKt.t(i5 - i3, i5, null, compacted);
                    objectList.b_2 -= i3;
                }
                SeekableTransitionState.SeekingAnimationState seekingAnimationState2 = seekableTransitionState2.n;
                if (seekingAnimationState2 != null) {
                    // The current animation first takes f as its g, then advances by the same
                    // scaled delta as the list entries.
                    seekingAnimationState2.g = seekableTransitionState2.f;
                    SeekableTransitionState.n(seekingAnimationState2, scaledDelta);
                    seekableTransitionState2.q(seekingAnimationState2.d);
                    // n is released only once its d is exactly 1.0; any smaller value keeps it for
                    // the next frame.
                    if (seekingAnimationState2.d == 1.0f) {
                        seekableTransitionState2.n = null;
                    }
                    seekableTransitionState2.p();
                }
                return Unit.INSTANCE;
        }
    }
}
