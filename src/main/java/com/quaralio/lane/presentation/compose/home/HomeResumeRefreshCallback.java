/*
 * Runs when the home screen resumes, inside a LifecycleResumePauseEffectScope, and returns the
 * handler for pause or dispose. Only a Success history state triggers work; Loading and Error
 * leave any running refresh job untouched.
 */
package com.quaralio.lane.presentation.compose.home;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class HomeResumeRefreshCallback implements Function1<LifecycleResumePauseEffectScope, Object> {
    public final HomeViewModel viewModel;

    public HomeResumeRefreshCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(LifecycleResumePauseEffectScope scope) {
        HomeViewModel viewModel = this.viewModel;
        // On resume, restart the history refresh once the screen has loaded
        if ((HomeUiState) viewModel.historySectionState.getValue() instanceof HomeUiState.Success) {
            // Cancelling the previous job first keeps at most one refresh started by this path
            // running; a null job means none was started yet.
            Job refreshJob = viewModel.refreshHistoryJob;
            if (refreshJob != null) {
                ((JobSupport) refreshJob).cancel(null);
            }
            // The new job is stored back on the view model so the next resume can cancel it.
            viewModel.refreshHistoryJob = BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null,
                    new HomeViewModel$refreshHistorySection$1(viewModel, null), 3);
        }
        return new HomeScreenKt$HomeScreen$lambda$5$0$$inlined$onPauseOrDispose$1();
    }
}
