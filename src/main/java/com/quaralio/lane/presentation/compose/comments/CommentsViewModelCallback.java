/*
 * Binds a CommentsViewModel to a no-argument callback whose effect is fixed by the kind passed at
 * construction. invoke makes a single call on the view model and returns Unit.
 */
package com.quaralio.lane.presentation.compose.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentsViewModelCallback implements Function0<Unit> {
    public final int kind;
    public final CommentsViewModel $viewModel;

    public CommentsViewModelCallback(CommentsViewModel commentsViewModel, int i) {
        this.kind = i;
        this.$viewModel = commentsViewModel;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        // kind 0 clears the reply target; every other value removes the attached image.
        if (i == 0) {
            this.$viewModel.setReplyTarget(null);
        } else {
            this.$viewModel.removeAttachment();
        }
        return Unit.INSTANCE;
    }
}
