/*
 * Builds a new LazyListItemProviderImpl from the current interval content and the list state each
 * time it is invoked.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class k implements Function0 {
	public final State intervalContentState;
	public final LazyListState state;
	public final LazyItemScopeImpl itemScope;

	public k(State state,
	         LazyListState lazyListState,
	         LazyItemScopeImpl lazyItemScopeImpl) {
		this.intervalContentState = state;
		this.state = lazyListState;
		this.itemScope = lazyItemScopeImpl;
	}

	@Override
	public final Object invoke() {
		LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent) this.intervalContentState.getValue();
		LazyListState lazyListState = this.state;
		// The NearestRangeKeyIndexMap is built from the IntRange held in the state's nested e
		// field and the same content object. This way the provider and the map share one read of
		// intervalContentState.
		return new LazyListItemProviderImpl(
				this.state,
				lazyListIntervalContent,
				this.itemScope,
				new NearestRangeKeyIndexMap((IntRange) lazyListState.e.e.getValue(), lazyListIntervalContent)
		);
	}
}
