package com.quaralio.lane.presentation.compose.other

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Синхронизирует прокрутку LazyListState с позицией FastScroller.
 * Пока флаг активен, список прокручивается к элементу по доле высоты.
 */
suspend fun syncFastScrollerPosition(
    listState: LazyListState,
    isScrollerVisible: MutableState<Boolean>,
    itemCount: State<Int>,
    scrollFraction: MutableFloatState
) {
    // An empty list is skipped because coerceIn(0, -1) would throw.
    if (isScrollerVisible.value && itemCount.value > 0) {
        // E.g. fraction 0.5 over 40 items gives index 20; fraction 1.0 gives 40, clamped to 39.
        val targetIndex = (scrollFraction.floatValue * itemCount.value)
            .toInt()
            .coerceIn(0, itemCount.value - 1)
        listState.scrollToItem(targetIndex)
    }
}
