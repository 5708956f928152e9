/*
 * Wraps one of two LoginActivity content calls in a Function2 taking the Composer and an Integer;
 * the constructor's kind picks which call invoke makes.
 */
package com.quaralio.lane;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LoginActivityComposeLambda implements Function2 {

    public final LoginActivity activity;

    public final int kind;

    public LoginActivityComposeLambda(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 calls loginScreenContent; any other value calls themedContent.
        switch (i) {
            case 0:
                return LoginActivity.loginScreenContent(this.activity, composer, intValue);
            default:
                return LoginActivity.themedContent(this.activity, composer, intValue);
        }
    }
}
