package com.quaralio.lane.presentation.compose.rip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentChangeLambda implements Function1 {
    public final RipViewModel viewModel;

    public CommentChangeLambda(RipViewModel ripViewModel) {
        this.viewModel = ripViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        RipViewModel ripViewModel = this.viewModel;
        // Comments longer than 200 characters are ignored; onCommentChange leaves the state as it was.
        ripViewModel.onCommentChange(it);
        return Unit.INSTANCE;
    }
}
