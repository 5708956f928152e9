/*
 * Dispatches the four-argument navigation content lambda to the library or search composable. Both
 * are given the same captured values: main and sheet view models, padding, nav controller and a
 * click callback. routeKind 0 selects the library and any other value selects search. invoke casts
 * the arguments to content scope, back stack entry, composer and changed flags.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class MainScreenLayout implements Function4 {

    public final int routeKind;
    public final MainViewModel mainViewModel;
    public final SheetViewModel sheetViewModel;
    public final PaddingValues paddingValues;
    public final NavHostController navController;
    /**
     * Passed through to the chosen composable unchanged; this class never calls it.
     */
    public final Function0 onClick;

    public MainScreenLayout(final MainViewModel mainViewModel, final SheetViewModel sheetViewModel, final PaddingValues paddingValues, final NavHostController navController, final Function0 onClick, final int routeKind) {
        this.routeKind = routeKind;
        this.mainViewModel = mainViewModel;
        this.sheetViewModel = sheetViewModel;
        this.paddingValues = paddingValues;
        this.navController = navController;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Both branches pass the captured values in the same order, so the only difference is
        // which composable is called.
        switch (this.routeKind) {
            case 0:
                MainScreenKt.showLibrary(this.mainViewModel, this.sheetViewModel, this.paddingValues, this.navController, this.onClick, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
            default:
                MainScreenKt.showSearch(this.mainViewModel, this.sheetViewModel, this.paddingValues, this.navController, this.onClick, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
        }
    }
}
