/*
 * Builds a new LazyListState or LazyGridState on each call from a cache window, an index and an
 * offset fixed at construction.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class s implements Function0 {
    public final int kind;
    public final LazyLayoutCacheWindow cacheWindow;
    public final int initialIndex;
    public final int initialOffset;

    /**
     * Arguments come as window, index, offset, with kind last; the fields keep them unchanged.
     */
    public s(LazyLayoutCacheWindow lazyLayoutCacheWindow, int i, int i2, int i3) {
        this.kind = i3;
        this.cacheWindow = lazyLayoutCacheWindow;
        this.initialIndex = i;
        this.initialOffset = i2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.initialOffset;
        int i3 = this.initialIndex;
        LazyLayoutCacheWindow lazyLayoutCacheWindow = this.cacheWindow;
        // Only kind 0 yields a list state; every other value, including negative ones, yields a
        // grid state.
        switch (i) {
            case 0: {
                LazyListMeasureResult emptyResult = LazyListStateKt.a;
                // Argument order is window, index, offset, so index 5 and offset 12 give new
                // LazyListState(window, 5, 12); the grid branch uses the same order.
                return new LazyListState(lazyLayoutCacheWindow, i3, i2);
            }
            default: {
                LazyGridMeasureResult emptyResult = LazyGridStateKt.a;
                return new LazyGridState(lazyLayoutCacheWindow, i3, i2);
            }
        }
    }
}
