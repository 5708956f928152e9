/*
 * Binds an action code and a FirstAuthSetupActivity into a Function0 whose invoke calls one
 * onboarding view model method and returns Unit.
 */
package com.quaralio.lane;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        // The same Unit instance is returned from every branch.
        Unit unit = Unit.INSTANCE;
        FirstAuthSetupActivity firstAuthSetupActivity = this.activity;
        // Codes 0 and 3 both advance with nextStep, 1 goes back, 2 skips; any other value,
        // including negative ones, confirms the artist selection.
        switch (i) {
            case 0:
                firstAuthSetupActivity.getOnboardingViewModel().nextStep();
                return unit;
            case 1:
                firstAuthSetupActivity.getOnboardingViewModel().previousStep();
                return unit;
            case 2:
                firstAuthSetupActivity.getOnboardingViewModel().skipStep();
                return unit;
            case 3:
                firstAuthSetupActivity.getOnboardingViewModel().nextStep();
                return unit;
            default:
                // At least three artists must be picked before moving on; with too few the error
                // state is set and the step stays where it was.
                firstAuthSetupActivity.getOnboardingViewModel().confirmArtists();
                return unit;
        }
    }
}
