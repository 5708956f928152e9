/*
 * Captures every argument of one comment-item call so it can be replayed later as a composable
 * function of (Composer, Integer). invoke forwards the captured values, in constructor order, to
 * CommentsSheetContentKt.CommentItem together with the Composer it receives.
 */
package com.quaralio.lane.presentation.compose.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.domain.model.LaneTrackComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentsSheetComposable implements Function2<Composer, Integer, Unit> {
    public final LaneTrackComment $comment;
    public final ReplyState $onRetry;
    public final Function0 $onReply;
    public final Function1 $changedFlags;
    public final Function0 $onDismiss;
    public final Function0 $onLoadMore;
    public final Function1 $onLike;
    public final Function1 $onReport;
    public final Modifier $sizeFactor;
    public final float $onReplyClick;
    public final boolean $canLoadMore;
    public final int $changedFlags3;
    public final int $changedFlags2;
    public final int $default;

    /**
     * Parameters are stored strictly by position: the third parameter lands in $onReply, the
     * fourth in $changedFlags, and so on. invoke reads the fields back in that same order, so
     * follow position, not name, when changing either side.
     */
    public CommentsSheetComposable(LaneTrackComment comment, ReplyState replyState, Function0 onLikeClick, Function1 onReplyLikeClick, Function0 onReplyClick, Function0 onLoadReplies, Function1 onUserClick, Function1 onReplyToComment, Modifier modifier, float avatarSize, boolean isRoot, int i, int i2, int i3) {
        this.$comment = comment;
        this.$onRetry = replyState;
        this.$onReply = onLikeClick;
        this.$changedFlags = onReplyLikeClick;
        this.$onDismiss = onReplyClick;
        this.$onLoadMore = onLoadReplies;
        this.$onLike = onUserClick;
        this.$onReport = onReplyToComment;
        this.$sizeFactor = modifier;
        this.$onReplyClick = avatarSize;
        this.$canLoadMore = isRoot;
        this.$changedFlags3 = i;
        this.$changedFlags2 = i2;
        this.$default = i3;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        CommentsSheetContentKt.CommentItem(this.$comment, this.$onRetry, this.$onReply, this.$changedFlags, this.$onDismiss, this.$onLoadMore, this.$onLike, this.$onReport, this.$sizeFactor, this.$onReplyClick, this.$canLoadMore, composer, this.$changedFlags3, this.$changedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
