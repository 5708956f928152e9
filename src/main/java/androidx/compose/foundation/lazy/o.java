/*
 * Runs a nested prefetch step for one fixed item index as a Function1 that receives a
 * NestedPrefetchScope. It reads the prefetch strategy held in the LazyListState's field a, makes
 * the snapshot calls on the current snapshot, then calls the strategy's a with the scope and the
 * stored index.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o implements Function1 {
    public final LazyListState state;
    public final int index;

    public o(LazyListState lazyListState, int i) {
        this.state = lazyListState;
        this.index = i;
    }

    @Override
    public final Object invoke(Object object) {
        NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) object;
        LazyListPrefetchStrategy lazyListPrefetchStrategy = this.state.a;
        // Snapshot bookkeeping around the current snapshot and its read observer.
        Snapshot currentSnapshot = Snapshot.Companion.a();
        // currentSnapshot may be null, and then the observer passed on is null too.
        Function1 function1 = currentSnapshot != null ? currentSnapshot.e() : null;
        Snapshot.Companion.e(currentSnapshot, Snapshot.Companion.b(currentSnapshot), function1);
        // The index is fixed at construction, so every call of one instance passes the same index.
        lazyListPrefetchStrategy.a(nestedPrefetchScope, this.index);
        return Unit.INSTANCE;
    }
}
