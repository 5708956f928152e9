/*
 * Adapts two import composables to the four-argument lambda used for navigation destinations, and
 * carries the nav controller and the import view model. The chosen constructor sets routeKind: the
 * controller-first one gives 0, which shows platform input, and the view-model-first one gives 1,
 * which shows the Telegram import. invoke casts its arguments to content scope, back stack entry,
 * composer and changed flags and passes them on.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.compose.timport.ImportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ImportScreenRouter implements Function4 {

    public final int routeKind;
    public final NavHostController navController;
    public final ImportViewModel importViewModel;

    /**
     * Only the order of arguments tells this constructor from the other one, so swapping them at a
     * call site changes which screen is shown.
     */
    public ImportScreenRouter(final NavHostController navController, final ImportViewModel importViewModel) {
        this.routeKind = 0;
        this.navController = navController;
        this.importViewModel = importViewModel;
    }

    public ImportScreenRouter(final ImportViewModel importViewModel, final NavHostController navController) {
        this.routeKind = 1;
        this.importViewModel = importViewModel;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope scope = (AnimatedContentScope)p1;
        NavBackStackEntry entry = (NavBackStackEntry)p2;
        Composer composer = (Composer)p3;
        // Unboxing throws NullPointerException if the flags argument is null.
        int changed = (Integer)p4;

        switch (this.routeKind) {
            case 0:
                MainScreenKt.showPlatformInput(this.navController, this.importViewModel, scope, entry, composer, changed);
                return Unit.INSTANCE;
            default:
                MainScreenKt.showTelegramImport(this.navController, this.importViewModel, scope, entry, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
