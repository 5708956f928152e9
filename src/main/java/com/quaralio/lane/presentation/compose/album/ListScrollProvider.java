/*
 * Reads the list state afresh on each invoke, so callers always get the current scroll position.
 * Variant 0 boxes the values as Float and the other variants as Integer, so both can be read
 * through Number.
 */
package com.quaralio.lane.presentation.compose.album;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Reads one of two values from the list state, chosen by {@code variant}.
 */
public final class ListScrollProvider implements Function0 {
    public final int variant;
    public final LazyListState listState;

    public ListScrollProvider(LazyListState lazyListState, int i) {
        this.variant = i;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The int pixel offset is widened to float; any other variant returns the visible
                // item index instead.
                return Float.valueOf(this.listState.getFirstVisibleItemScrollOffset());
            default:
                return Integer.valueOf(this.listState.getFirstVisibleItemIndex());
        }
    }
}
