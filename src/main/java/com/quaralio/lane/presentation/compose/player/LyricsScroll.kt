package com.quaralio.lane.presentation.compose.player

import androidx.compose.foundation.lazy.LazyListState

/**
 * Jumps to the item without animation; the negative offset leaves the item centerOffset pixels
 * below the viewport top instead of at it.
 */
internal suspend fun lyricsScroll(listState: LazyListState, targetIndex: Int, centerOffset: Int) {
    listState.scrollToItem(
        targetIndex,
        scrollOffset = -centerOffset,
    )
}
