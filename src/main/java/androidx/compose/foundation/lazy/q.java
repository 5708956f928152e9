/*
 * Builds a new lazy scroll state from an index and offset stored at construction each time it is
 * called, choosing a list, grid or staggered-grid state by kind.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import kotlin.jvm.functions.Function0;

public final class q implements Function0 {
    public final int kind;
    public final int initialIndex;
    public final int initialOffset;

    /**
     * Parameter order is index, offset, then kind, unlike the field order.
     */
    public q(int i, int i2, int i3) {
        this.kind = i3;
        this.initialIndex = i;
        this.initialOffset = i2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.initialOffset;
        int i3 = this.initialIndex;
        switch (i) {
            case 0: {
                LazyListMeasureResult emptyResult = LazyListStateKt.a;
                // No caching: each call returns a new state object.
                return new LazyListState(i3, i2);
            }
            case 1: {
                LazyGridMeasureResult emptyResult = LazyGridStateKt.a;
                return new LazyGridState(i3, i2);
            }
            default:
                // Any kind other than 0 and 1 lands here; the single index and offset are wrapped
                // in one-element arrays, so index 2 and offset 10 become {2} and {10}.
                return new LazyStaggeredGridState(new int[]{i3}, new int[]{i2});
        }
    }
}
