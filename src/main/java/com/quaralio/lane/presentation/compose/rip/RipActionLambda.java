/*
 * Wraps one of several no-argument RipViewModel actions. The variant, fixed at construction, picks
 * which action invoke runs, and any variant outside 0 to 3 loads more candles.
 */
package com.quaralio.lane.presentation.compose.rip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

public final class RipActionLambda implements Function0 {
    public final int variant;
    public final RipViewModel viewModel;

    public RipActionLambda(RipViewModel ripViewModel, int i) {
        this.variant = i;
        this.viewModel = ripViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StateFlow stateFlow;
        switch (this.variant) {
            case 0:
                RipViewModel ripViewModel = this.viewModel;
                stateFlow = ripViewModel.getState();
                // Submits only when no submit is in progress and the comment text is not blank.
                // Blank covers empty and whitespace-only text, so a draft of three spaces is not
                // submitted.
                if (!((RipUiState) stateFlow.getValue()).isSubmittingComment() && !StringsKt.isBlank(((RipUiState) stateFlow.getValue()).getCommentText())) {
                    ripViewModel.submitComment();
                }
                break;
            case 1:
                this.viewModel.startCommenting();
                break;
            // Variants 1 and 2 make the same call.
            case 2:
                this.viewModel.startCommenting();
                break;
            case 3:
                // Returns to the memorial screen and clears the comment draft.
                this.viewModel.onDismissComment();
                break;
            default:
                this.viewModel.loadMoreCandles();
                break;
        }
        return Unit.INSTANCE;
    }
}
