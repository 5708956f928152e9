/*
 * Dispatches on kind to one of three composable bodies, passing along its stored int and captured
 * object together with the scope, Composer and Integer it receives. Kind 0 goes to
 * homeTopBarIconLambda, kind 1 to rowSocialLoginContent, and any other value to
 * continueLimitedLabel.
 */
package com.quaralio.lane.presentation.compose.home;

import android.content.res.Resources;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.presentation.compose.login.LoginScreenKt;
import com.quaralio.lane.presentation.compose.sheets.ImportLimitBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class HomeScreenLambda implements Function3 {
    // Selects which of the shared composable lambdas this instance runs.
    public final int kind;
    public final int argument;
    public final Object captured;

    /**
     * Always sets kind 2, so the given Resources reach continueLimitedLabel through the default
     * branch.
     */
    public HomeScreenLambda(Resources resources, int i) {
        this.kind = 2;
        this.captured = resources;
        this.argument = i;
    }

    /**
     * captured must match the cast used for the chosen kind: a Function0 for 0, a String for 1 and
     * Resources for anything else, or invoke throws ClassCastException.
     */
    public HomeScreenLambda(int i, Object captured, int kind) {
        this.kind = kind;
        this.argument = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed with intValue, so it must be a non-null Integer.
        switch (this.kind) {
            case 0:
                return HomeScreenKt.homeTopBarIconLambda(this.argument, (Function0) this.captured, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return LoginScreenKt.rowSocialLoginContent(this.argument, (String) this.captured, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ImportLimitBottomSheetKt.continueLimitedLabel((Resources) this.captured, this.argument, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
