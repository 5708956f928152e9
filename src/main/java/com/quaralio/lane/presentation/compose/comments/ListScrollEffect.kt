package com.quaralio.lane.presentation.compose.comments

import androidx.compose.foundation.lazy.LazyListState

/**
 * Side effect that scrolls LazyListState to top when requested.
 *
 * @param scrollRequested Whether scrolling should be performed
 * @param listState The LazyListState to scroll
 */
internal suspend fun scrollToTopIfRequested(
    scrollRequested: Boolean,
    listState: LazyListState
) {
    // Jumps to the first item at offset zero, with no scroll animation.
    if (scrollRequested) {
        listState.scrollToItem(0, 0)
    }
}
