/*
 * Wraps one of two row renderers in a Function3 over a captured State. Kind 0 calls
 * FirstAuthSetupActivity.rowContent with a RowScope, and any other kind calls
 * OnboardingStepsKt.StepsRow with a Function2. Both calls also receive the Composer and an
 * Integer.
 */
package com.quaralio.lane;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.quaralio.lane.presentation.compose.onboarding.OnboardingStepsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StepsRowLambda implements Function3 {

    public final State state;

    public final int kind;

    public StepsRowLambda(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The first argument's expected type depends on kind, RowScope versus Function2, so a
        // mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return FirstAuthSetupActivity.rowContent(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return OnboardingStepsKt.StepsRow(this.state, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
