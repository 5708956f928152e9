/*
 * A callback that takes any comment and passes it to setReplyTarget, so one instance can serve
 * many comments.
 */
package com.quaralio.lane.presentation.compose.comments

import com.quaralio.lane.domain.model.LaneTrackComment

/**
 * Shared logic for reply target selection.
 */

internal class ReplyTargetSelection(private val model: CommentsViewModel) : (LaneTrackComment) -> Unit {
    override fun invoke(comment: LaneTrackComment) {
        model.setReplyTarget(comment)
    }
}
