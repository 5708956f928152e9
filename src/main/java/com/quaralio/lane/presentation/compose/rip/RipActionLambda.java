package com.quaralio.lane.presentation.compose.rip;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RipActionLambda implements Function0 {
    /**
     * 0 submits the comment, 1 and 2 start commenting, 3 returns to the memorial screen, and any
     * other value loads the next page.
     */
    public final int variant;
    public final RipViewModel viewModel;

    public RipActionLambda(RipViewModel ripViewModel, int i) {
        this.variant = i;
        this.viewModel = ripViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        switch (this.variant) {
            case 0:
                RipViewModel ripViewModel = this.viewModel;
                mutableStateFlow = ripViewModel.mutableState;
                // Nothing is launched while isSubmittingComment is true, so repeated taps during a
                // submit start no second job.
                if (!((RipUiState) mutableStateFlow.getValue()).isSubmittingComment && !StringsKt.t(((RipUiState) mutableStateFlow.getValue()).commentText)) {
                    // Launched in viewModelScope, so the submit coroutine is cancelled when the
                    // ViewModel is cleared.
                    BuildersKt.c(ViewModelKt.getViewModelScope(ripViewModel), null, new RipViewModel$submitComment$1(ripViewModel, null), 3);
                }
                break;
            case 1:
                this.viewModel.startCommenting();
                break;
            case 2:
                this.viewModel.startCommenting();
                break;
            case 3:
                // Returns to the memorial screen and clears the comment draft.
                RipViewModel ripViewModel2 = this.viewModel;
                mutableStateFlow = ripViewModel2.mutableState;
                Object value;
                // Same compare-and-set retry as the comment update, so a concurrent state change
                // is not overwritten with stale fields.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, RipUiState.copy((RipUiState) value, RipScreenState.Memorial, false, null, "", false, 0L, null, false, false, null, 1014)));
                break;
            default:
                this.viewModel.loadNextPageIfAvailable();
                break;
        }
        return Unit.INSTANCE;
    }
}
