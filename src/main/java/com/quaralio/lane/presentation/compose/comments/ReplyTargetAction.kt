/*
 * Binds one comment to a no-argument callback that makes it the view model's reply target via
 * setReplyTarget.
 */
package com.quaralio.lane.presentation.compose.comments

import com.quaralio.lane.domain.model.LaneTrackComment

/**
 * Shared logic for reply target selection.
 */

internal class ReplyTargetAction(
    private val model: CommentsViewModel,
    private val comment: LaneTrackComment
) : () -> Unit {
    override fun invoke() {
        model.setReplyTarget(comment)
    }
}
