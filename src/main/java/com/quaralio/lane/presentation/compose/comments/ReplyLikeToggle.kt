/*
 * Toggles a reply's like as a callback taking the reply id: it flips isLiked and adjusts
 * likesCount for that reply in the parent comment's reply state, then launches toggleReplyLike in
 * the view model's scope.
 */
package com.quaralio.lane.presentation.compose.comments

import androidx.lifecycle.viewModelScope
import com.quaralio.lane.domain.model.LaneTrackComment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared logic for toggling reply like.
 */

internal class ReplyLikeToggle(
    private val model: CommentsViewModel,
    private val comment: LaneTrackComment
) : (String) -> Unit {
    override fun invoke(replyId: String) {
        val commentId = comment.id
        // If no reply state is stored for this comment, nothing changes and no request starts.
        val currentReplyState = model.uiStateFlow.value.repliesMap[commentId] ?: return
        // Optimistic update
        model.uiStateFlow.update { state ->
            val newState = currentReplyState.copy(
                replies = currentReplyState.replies.map {
                    if (it.id == replyId) {
                        val newIsLiked = !it.isLiked
                        it.copy(
                            likesCount = if (it.isLiked) it.likesCount - 1 else it.likesCount + 1,
                            isLiked = newIsLiked
                        )
                    } else it
                }
            )
            // The rebuilt reply state replaces this comment's entry in repliesMap.
            state.copy(
                repliesMap = state.repliesMap + (commentId to newState)
            )
        }
        // Run the toggle in the view model's scope
        model.viewModelScope.launch {
            // This is passed the reply state read before the optimistic change, not the flipped
            // one.
            model.toggleReplyLike(currentReplyState, replyId)
        }
    }
}
