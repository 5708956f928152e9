/*
 * Toggles one comment's like as a no-argument callback: it flips isLiked and adjusts likesCount
 * for the matching comment in the UI state, then launches toggleCommentLike in the view model's
 * scope.
 */
package com.quaralio.lane.presentation.compose.comments

import androidx.lifecycle.viewModelScope
import com.quaralio.lane.domain.model.LaneTrackComment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared logic for toggling comment like.
 */

internal class CommentLikeToggle(
    private val model: CommentsViewModel,
    private val comment: LaneTrackComment
) : () -> Unit {
    override fun invoke() {
        val commentId = comment.id
        // Optimistic update
        model.uiStateFlow.update { state ->
            state.copy(
                comments = state.comments.map {
                    if (it.id == commentId) {
                        val newIsLiked = !it.isLiked
                        // The count follows the old flag: liked with 5 likes becomes unliked with
                        // 4, and unliked with 5 becomes liked with 6.
                        it.copy(
                            likesCount = if (it.isLiked) it.likesCount - 1 else it.likesCount + 1,
                            isLiked = newIsLiked
                        )
                    } else it
                }
            )
        }
        // Run the toggle in the view model's scope
        model.viewModelScope.launch {
            model.toggleCommentLike(commentId)
        }
    }
}
