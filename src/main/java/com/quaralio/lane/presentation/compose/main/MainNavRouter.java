/*
 * Dispatches the four-argument navigation content lambda to one of four main-screen composables,
 * each of which needs both the main view model and the nav controller. routeKind 0 shows premium
 * success, 1 shows premium, 2 shows edit profile, and any other value shows import tracks.
 * Arguments are cast in place to content scope, back stack entry, composer and changed flags.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MainNavRouter implements Function4 {

    public final int routeKind;
    public final MainViewModel mainViewModel;
    public final NavHostController navController;

    /**
     * routeKind is final, so one instance always renders the same destination.
     */
    public MainNavRouter(final MainViewModel mainViewModel, final NavHostController navController, final int routeKind) {
        this.routeKind = routeKind;
        this.mainViewModel = mainViewModel;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // No value is rejected: for example, routeKind 7 shows import tracks, just as 3 does.
        switch (this.routeKind) {
            case 0:
                MainScreenKt.showPremiumSuccess(this.mainViewModel, this.navController, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
            case 1:
                MainScreenKt.showPremium(this.mainViewModel, this.navController, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
            case 2:
                MainScreenKt.showEditProfile(this.mainViewModel, this.navController, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
            default:
                MainScreenKt.showImportTracks(this.mainViewModel, this.navController, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
        }
    }
}
