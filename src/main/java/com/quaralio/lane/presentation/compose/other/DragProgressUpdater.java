/*
 * Turns a drag event into a progress fraction held in shared float state. Each call consumes the
 * pointer change and measures the usable range as the extent state minus the fixed origin. When
 * that range is positive, it writes the pointer's clamped offset into the progress state as a
 * value from 0 to 1.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class DragProgressUpdater implements Function2 {

    public final float origin;
    public final MutableFloatState extent;
    public final MutableFloatState progress;

    public DragProgressUpdater(float f, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2) {
        this.origin = f;
        this.extent = mutableFloatState;
        this.progress = mutableFloatState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        ((Float) obj2).getClass();
        // Consuming the change marks it as handled, so other pointer handlers see it as consumed.
        // The Float argument is only null-checked and is otherwise unused.
        pointerInputChange.consume();
        float f = this.extent.a() - this.origin;
        // A zero or negative range leaves progress untouched, which also keeps the division from
        // using zero. For example, extent 500 and origin 100 give a range of 400. A pointer at 250
        // becomes 250 − 50 = 200, giving progress 0.5, while a pointer at 20 gives −30, which is
        // clamped to 0.
        if (f > 0.0f) {
            // Vertical pointer position mapped to a 0..1 fraction of the usable range
            this.progress.n(RangesKt.coerceIn(Float.intBitsToFloat((int) (pointerInputChange.c & 4294967295L)) - this.origin / 2, 0.0f, f) / f);
        }
        return Unit.INSTANCE;
    }
}
