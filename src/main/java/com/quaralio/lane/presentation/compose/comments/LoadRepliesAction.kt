/*
 * Loads replies for one comment as a no-argument callback, launching loadRepliesForComment with
 * the comment's id in the view model's scope so the caller does not suspend.
 */
package com.quaralio.lane.presentation.compose.comments

import androidx.lifecycle.viewModelScope
import com.quaralio.lane.domain.model.LaneTrackComment
import kotlinx.coroutines.launch

/**
 * Shared logic for loading replies.
 */

internal class LoadRepliesAction(
    private val model: CommentsViewModel,
    private val comment: LaneTrackComment
) : () -> Unit {
    override fun invoke() {
        model.viewModelScope.launch {
            model.loadRepliesForComment(comment.id)
        }
    }
}
