/*
 * Turns a saved list into a new lazy state object that uses the cache window held by the instance:
 * kind 0 yields a LazyListState and every other kind a LazyGridState.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    public final LazyLayoutCacheWindow cacheWindow;
    public final int kind;
    public p(LazyLayoutCacheWindow lazyLayoutCacheWindow, int n) {
        this.kind = n;
        this.cacheWindow = lazyLayoutCacheWindow;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        // Restores a list or grid state from its saved first index and offset.
        List list = (List)object;
        switch (n) {
            case 0: {
                // Element 0 is the first index and element 1 the offset; fewer than two entries
                // throw IndexOutOfBoundsException, non-Number entries throw ClassCastException,
                // and extra entries are ignored. Example: [3, 40] gives new LazyListState(window,
                // 3, 40).
                int n2 = ((Number)list.get((int)0)).intValue();
                int n3 = ((Number)list.get((int)1)).intValue();
                Object companion = LazyListState.Companion;
                return new LazyListState(this.cacheWindow, n2, n3);
            }
        }
        // Reads the same two elements in the same order as case 0.
        Object object2 = LazyGridState.Companion;
        int n4 = ((Number)list.get((int)0)).intValue();
        int n5 = ((Number)list.get((int)1)).intValue();
        return new LazyGridState(this.cacheWindow, n4, n5);
    }
}
