/*
 * Composable lambda bound to one State. It calls FullScreenPlayerKt.stateContent when caseId is 0
 * and stateOverlay otherwise, and returns whatever that call returns.
 */
package com.quaralio.lane.presentation.compose.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

// One class for several composable lambdas; caseId selects which one runs.
public final class FullScreenStateLambda implements Function2 {
    public final int caseId;
    public final State state;

    /**
     * The argument order is (state, caseId).
     */
    public FullScreenStateLambda(State state, int i) {
        this.caseId = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer flags are forwarded unchanged; unlike the restart callbacks, nothing is
        // OR-ed in.
        int changed = (Integer) obj2;
        int i = this.caseId;
        State state = this.state;
        switch (i) {
            case 0:
                return FullScreenPlayerKt.stateContent(state, composer, changed);
            // Any caseId other than 0, negatives included, reaches stateOverlay.
            default:
                return FullScreenPlayerKt.stateOverlay(state, composer, changed);
        }
    }
}
