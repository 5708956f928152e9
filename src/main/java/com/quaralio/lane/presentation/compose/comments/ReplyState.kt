package com.quaralio.lane.presentation.compose.comments

import com.quaralio.lane.domain.model.LaneTrackComment

/**
 * State for a thread of replies.
 */
data class ReplyState(
    val replies: List<LaneTrackComment> = emptyList(),
    val isLoading: Boolean = false,
    val canLoadMore: Boolean = true,
    val page: Int = 1
)
