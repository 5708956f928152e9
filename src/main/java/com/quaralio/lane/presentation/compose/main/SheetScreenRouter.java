/*
 * Dispatches the four-argument navigation content lambda to the artist profile or user profile
 * composable. Both get the same padding, nav controller, sheet view model and dismiss callback.
 * The caller supplies routeKind: 0 shows the artist profile and any other value shows the user
 * profile. The lambda arguments are cast to content scope, back stack entry, composer and changed
 * flags.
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

public final class SheetScreenRouter implements Function4 {

    public final int routeKind;
    public final PaddingValues paddingValues;
    public final NavHostController navController;
    public final SheetViewModel sheetViewModel;
    /**
     * Passed through to the composable unchanged; this class never calls it.
     */
    public final Function0 onDismiss;

    public SheetScreenRouter(final PaddingValues paddingValues, final NavHostController navController, final SheetViewModel sheetViewModel, final Function0 onDismiss, final int routeKind) {
        this.routeKind = routeKind;
        this.paddingValues = paddingValues;
        this.navController = navController;
        this.sheetViewModel = sheetViewModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // No value is rejected: for example, routeKind 2 renders the user profile.
        switch (this.routeKind) {
            case 0:
                MainScreenKt.showArtistProfile(this.paddingValues, this.navController, this.sheetViewModel, this.onDismiss, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
            default:
                MainScreenKt.showUserProfile(this.paddingValues, this.navController, this.sheetViewModel, this.onDismiss, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
        }
    }
}
