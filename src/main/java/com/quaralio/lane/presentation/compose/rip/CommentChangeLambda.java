package com.quaralio.lane.presentation.compose.rip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CommentChangeLambda implements Function1 {
    public final RipViewModel viewModel;

    public CommentChangeLambda(RipViewModel ripViewModel) {
        this.viewModel = ripViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        RipViewModel ripViewModel = this.viewModel;
        ripViewModel.getClass();
        // Comments longer than 200 characters are ignored.
        if (it.length() <= 200) {
            // Exactly 200 characters is still accepted. length counts UTF-16 units, so a
            // surrogate-pair character counts twice. A rejected value leaves the state untouched.
            MutableStateFlow mutableStateFlow = ripViewModel.mutableState;
            Object value;
            // Compare-and-set retry loop: if another update replaced the state between read and
            // write, the copy is rebuilt from the newer value, so no concurrent change is lost.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, RipUiState.copy((RipUiState) value, null, false, null, it, false, 0L, null, false, false, null, 1015)));
        }
        return Unit.INSTANCE;
    }
}
