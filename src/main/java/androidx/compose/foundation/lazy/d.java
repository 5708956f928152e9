/*
 * Answers a question about a LazyListState's layout on each invoke, reading getLayoutInfo afresh
 * every time instead of caching it.
 */
package androidx.compose.foundation.lazy;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
	public final LazyListState state;
	public final int caseIndex;

	public d(LazyListState lazyListState, int i) {
		this.caseIndex = i;
		this.state = lazyListState;
	}

	@Override
	public final Object invoke() {
		boolean z = false;
		// Case 0 and every index other than 1 return the total item count, boxed to Integer.
		switch (this.caseIndex) {
			case 0: {
				LazyListLayoutInfo layoutInfo = this.state.getLayoutInfo();
				return layoutInfo.getTotalItemsCount();
			}
			case 1: {
				// true when the last visible item is the last item of the list
				LazyListLayoutInfo layoutInfo = this.state.getLayoutInfo();
				List visibleItems = layoutInfo.getVisibleItemsInfo();
				// Zero items gives false without checking visible items, and an empty visible list
				// makes lastOrNull return null, also false. With 10 items, a last visible index of
				// 9 gives true and 8 gives false.
				if (layoutInfo.getTotalItemsCount() != 0) {
					LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(visibleItems);
					if (lazyListItemInfo != null && lazyListItemInfo.getIndex() == layoutInfo.getTotalItemsCount() - 1) {
						z = true;
					}
				}
				return Boolean.valueOf(z);
			}
			default: {
				LazyListLayoutInfo layoutInfo = this.state.getLayoutInfo();
				return layoutInfo.getTotalItemsCount();
			}
		}
	}
}
