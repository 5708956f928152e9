/*
 * Renders one row of a lazy comment list. It takes the comment at the given index, looks up that
 * comment's reply thread in the current UI state, and passes both to CommentItem with callbacks
 * built from the view model.
 */
package com.quaralio.lane.presentation.compose.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quaralio.lane.domain.model.LaneTrackComment

internal class CommentItemContent(
    private val comments: List<LaneTrackComment>,
    private val model: CommentsViewModel,
    private val onClick: (String) -> Unit,
    private val uiState: State<CommentsUiState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index is checked only against the list captured at construction, not against
        // uiState's comments, so an index outside that list throws.
        val comment = comments[index]
        // Reading value during composition makes this row recompose whenever the state changes.
        val state = uiState.value
        // No entry yet means the replies of this comment were never requested
        val replyState = state.repliesMap[comment.id]

        CommentItem(
            comment = comment,
            state = replyState,
            onLikeClick = CommentLikeToggle(model, comment),
            onReplyLikeClick = ReplyLikeToggle(model, comment),
            onReplyClick = ReplyTargetAction(model, comment),
            onLoadReplies = LoadRepliesAction(model, comment),
            onUserClick = onClick,
            onReplyToComment = ReplyTargetSelection(model)
        )
    }
}
