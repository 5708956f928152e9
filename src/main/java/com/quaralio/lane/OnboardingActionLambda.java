package com.quaralio.lane;

import com.quaralio.lane.presentation.compose.onboarding.OnboardingUiState;
import com.quaralio.lane.presentation.compose.onboarding.OnboardingViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Routes onboarding clicks by action. Actions 0 and 3 advance a step, 1 goes back, 2 skips, and
 * any other value validates the artist selection.
 */
public final class OnboardingActionLambda implements Function0<Unit> {

    public final FirstAuthSetupActivity activity;

    public final int action;

    public OnboardingActionLambda(FirstAuthSetupActivity firstAuthSetupActivity, int i) {
        this.action = i;
        this.activity = firstAuthSetupActivity;
    }

    @Override
    public final Unit invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        FirstAuthSetupActivity firstAuthSetupActivity = this.activity;
        switch (i) {
            case 0:
                int unused = FirstAuthSetupActivity.UNUSED_INDEX;
                firstAuthSetupActivity.getOnboardingViewModel().nextStep();
                return unit;
            case 1:
                int unused2 = FirstAuthSetupActivity.UNUSED_INDEX;
                firstAuthSetupActivity.getOnboardingViewModel().previousStep();
                return unit;
            case 2:
                int unused3 = FirstAuthSetupActivity.UNUSED_INDEX;
                firstAuthSetupActivity.getOnboardingViewModel().skipStep();
                return unit;
            case 3:
                int unused4 = FirstAuthSetupActivity.UNUSED_INDEX;
                firstAuthSetupActivity.getOnboardingViewModel().nextStep();
                return unit;
            default:
                int unused5 = FirstAuthSetupActivity.UNUSED_INDEX;
                OnboardingViewModel onboardingViewModel = firstAuthSetupActivity.getOnboardingViewModel();
                // At least three artists must be picked before moving on
                if (((Set) onboardingViewModel.selectedArtistIds.getValue()).size() < 3) {
                    // With too few artists the error state is set and currentStep stays where it
                    // was.
                    onboardingViewModel.uiState.setValue(new OnboardingUiState.Error("Выберите минимум 3 артистов"));
                } else {
                    // Sets the step to 3 directly instead of calling nextStep.
                    onboardingViewModel.currentStep.setValue(3);
                }
                return unit;
        }
    }
}
