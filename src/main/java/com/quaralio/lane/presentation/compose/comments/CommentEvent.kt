package com.quaralio.lane.presentation.compose.comments

/**
 * One-off events from CommentsViewModel to the sheet.
 */
sealed interface CommentEvent {
    /** Scroll the list to [index]; -1 means an animated return to the first item. */
    data class ScrollToBottom(val index: Int) : CommentEvent
}
