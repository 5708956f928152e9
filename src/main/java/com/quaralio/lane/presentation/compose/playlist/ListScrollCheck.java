/*
 * Derives one scroll fact from a single LazyListState, chosen by variant: whether the list is near
 * its end, the first visible item's scroll offset as a Float, the first visible item's index, or
 * whether the last item is visible. Each call reads the state afresh, so results track the current
 * layout.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListScrollCheck implements Function0 {
    public final int variant;
    public final LazyListState listState;

    public ListScrollCheck(LazyListState listState, int i) {
        this.variant = i;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.variant) {
            case 0:
                LazyListLayoutInfo layoutInfo = this.listState.getLayoutInfo();
                int totalItemsCount = layoutInfo.getTotalItemsCount();
                LazyListItemInfo lastVisibleItem = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                // With no visible items the index falls back to 0, so a list of 1 to 3 items still
                // counts as near the end.
                int lastVisibleItemIndex = lastVisibleItem != null ? lastVisibleItem.getIndex() : 0;
                // true once the last visible item is within the final three items
                result = (totalItemsCount > 0 && lastVisibleItemIndex >= totalItemsCount + -3);
                return result;
            case 1:
                return Float.valueOf((float) this.listState.getFirstVisibleItemScrollOffset());
            case 2:
                return this.listState.getFirstVisibleItemIndex();
            default:
                LazyListState listState = this.listState;
                LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
                // Needs exact equality with the last index; an empty list gives a target of -1 and
                // no visible item, so the result is false.
                result = lastItem != null && lastItem.getIndex() == listState.getLayoutInfo().getTotalItemsCount() - 1;
                return result;
        }
    }
}
