/*
 * Wraps one of two MainActivity content calls in a Function2. The label and detail strings and the
 * activity are captured at construction, then passed with the Composer and Integer that invoke
 * receives to the call selected by kind.
 */
package com.quaralio.lane;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MainActivityComposeLambda implements Function2 {

    public final String label;

    public final MainActivity activity;

    public final int kind;

    public final String detail;

    public MainActivityComposeLambda(String str, String str2, MainActivity mainActivity, int i) {
        this.kind = i;
        this.label = str;
        this.detail = str2;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 calls mainContent; any other value calls themedMainContent.
        switch (i) {
            case 0:
                return MainActivity.mainContent(this.label, this.detail, this.activity, composer, intValue);
            default:
                return MainActivity.themedMainContent(this.label, this.detail, this.activity, composer, intValue);
        }
    }
}
