/*
 * Wraps one comment and a one-argument callback into a no-argument function. When invoked, kind
 * picks which value of the comment goes to the callback: the user id, the reply-to user id, the
 * comment id or the comment itself. The callback's own result is dropped and Unit is returned.
 */
package com.quaralio.lane.presentation.compose.comments;

import com.quaralio.lane.domain.model.LaneTrackComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentClickHandler implements Function0 {
    // Selects which part of the comment is passed to the callback
    public final int kind;
    public final LaneTrackComment comment;
    public final Function1 callback;

    /**
     * This constructor fixes kind at 2, so handlers built here only report the reply-to user id.
     */
    public CommentClickHandler(LaneTrackComment comment, Function1 callback) {
        this.kind = 2;
        this.comment = comment;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                String userId = this.comment.getUserId();
                this.callback.invoke(userId);
                break;
            }
            case 1: {
                String userId = this.comment.getUserId();
                this.callback.invoke(userId);
                break;
            }
            case 2: {
                String replyToUserId = this.comment.getReplyToUserId();
                // A comment without a reply target skips the callback entirely instead of passing
                // null.
                if (replyToUserId != null) {
                    this.callback.invoke(replyToUserId);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String id = this.comment.getId();
                this.callback.invoke(id);
                break;
            }
            // Any kind outside 0 to 3 passes the whole comment object.
            default: {
                this.callback.invoke(this.comment);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public CommentClickHandler(Function1 callback, LaneTrackComment comment, int i) {
        this.kind = i;
        this.callback = callback;
        this.comment = comment;
    }
}
