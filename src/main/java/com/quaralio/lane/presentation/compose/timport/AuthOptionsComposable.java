/*
 * Builds one of two screen bodies as a two-argument Composable function. It forwards the stored
 * details, click handler and extra argument, followed by the Composer and Integer given at
 * invocation.
 */
package com.quaralio.lane.presentation.compose.timport;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several lambda bodies share this class; kind selects which one runs.
public final class AuthOptionsComposable implements Function2 {
    public final int kind;
    public final Object details;
    public final Function0 onClick;
    public final Object extra;
    /**
     * Parameters come in the order details, onClick, extra, kind. For kind 0, extra must be a
     * String; for any other kind it must be a Function1, or the cast in invoke throws
     * ClassCastException.
     */
    public AuthOptionsComposable(Object details, Function0 onClick, Object extra, int kind) { this.kind = kind; this.details = details; this.onClick = onClick; this.extra = extra; }

    @Override public Object invoke(Object _0, Object _1) {
        switch (kind) {
            case 0:
                 { return PlatformAuthScreenKt.platformAuthContent((AuthPlatformDetails) details, onClick, (String) extra, (Composer) _0, (Integer) _1); }
            default:
                 { return ImportOptionsScreenKt.importOptionsScreenContent((PlatformDetails) details, onClick, (Function1) extra, (Composer) _0, (Integer) _1); }
        }
    }
}
