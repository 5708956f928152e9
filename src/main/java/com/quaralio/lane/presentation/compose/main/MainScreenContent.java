/*
 * Adapts a four-argument Compose destination lambda onto one of two MainScreenKt content
 * functions. It forwards the padding, NavHostController and menu callback captured at
 * construction, together with the call's four arguments.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class MainScreenContent implements Function4 {
    // Selects which destination content this instance renders.
    public final int variant;
    public final PaddingValues paddingValues;
    public final NavHostController navController;
    public final Function0 onMenuClick;

    /**
     * The two constructors differ only in parameter order, and that order alone sets the variant:
     * controller before callback gives 1, and callback before controller gives 0.
     */
    public MainScreenContent(PaddingValues paddingValues, NavHostController navHostController, Function0 function0) {
        this.variant = 1;
        this.paddingValues = paddingValues;
        this.navController = navHostController;
        this.onMenuClick = function0;
    }

    public MainScreenContent(PaddingValues paddingValues, Function0 function0, NavHostController navHostController) {
        this.variant = 0;
        this.paddingValues = paddingValues;
        this.onMenuClick = function0;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PaddingValues paddingValues = this.paddingValues;
        NavHostController navHostController = this.navController;
        Function0 function0 = this.onMenuClick;
        // Variant 0 calls alternateDestinationContent, and any other value calls
        // destinationContent. obj4 is unboxed with intValue, so a null fourth argument throws
        // NullPointerException.
        switch (variant) {
            case 0:
                return MainScreenKt.alternateDestinationContent(paddingValues, navHostController, function0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return MainScreenKt.destinationContent(paddingValues, navHostController, function0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
