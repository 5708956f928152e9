/*
 * Scrolls the lyrics list to the target line by launching the suspend scroll in the caller's
 * scope, so the caller doesn't wait.
 */
package com.quaralio.lane.presentation.compose.player

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun lyricsAutoScroll(scope: CoroutineScope, targetIndex: Int, listState: LazyListState) {
    // A negative index means there is no line to target, and skipping while a scroll is in
    // progress leaves that scroll alone.
    if (targetIndex >= 0 && !listState.isScrollInProgress) {
        val layoutInfo = listState.layoutInfo
        if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
            val viewportHeight = layoutInfo.viewportSize.height
            // Places the target line a third of the viewport below the top.
            val centerOffset = viewportHeight / 3
            scope.launch {
                lyricsScroll(listState, targetIndex, centerOffset)
            }
        }
    }
}
