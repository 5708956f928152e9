/*
 * Wraps one of two FirstAuthSetupActivity content calls in a Function2 that receives the Composer
 * and an Integer; the kind given to the constructor fixes which call invoke makes.
 */
package com.quaralio.lane;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FirstAuthSetupComposeLambda implements Function2 {

    public final FirstAuthSetupActivity activity;

    public final int kind;

    public FirstAuthSetupComposeLambda(FirstAuthSetupActivity firstAuthSetupActivity, int i) {
        this.kind = i;
        this.activity = firstAuthSetupActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 calls composeContent; every other value, negative ones included, calls
        // renderScreen.
        switch (i) {
            case 0:
                return FirstAuthSetupActivity.composeContent(this.activity, composer, intValue);
            default:
                return FirstAuthSetupActivity.renderScreen(this.activity, composer, intValue);
        }
    }
}
