package com.quaralio.lane.presentation.compose.comments

import com.quaralio.lane.domain.model.CommentSortBy
import com.quaralio.lane.domain.model.LaneTrackComment

/**
 * UI State for Comments.
 */
data class CommentsUiState(
    val trackId: String? = null,
    val comments: List<LaneTrackComment> = emptyList(),
    val repliesMap: Map<String, ReplyState> = emptyMap(),
    val replyingTo: LaneTrackComment? = null,
    val totalComments: Long = 0L,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val canLoadMore: Boolean = true,
    val currentUserAvatarUrl: String? = null,
    val newCommentText: String = "",
    val attachedImageUrl: String? = null,
    val sortBy: CommentSortBy = CommentSortBy.Relevance,
    val page: Int = 1,
    val highlightCommentId: String? = null
)
