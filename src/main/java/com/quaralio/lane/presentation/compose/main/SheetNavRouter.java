/*
 * Dispatches the four-argument navigation content lambda to the artist albums or import options
 * composable. The padding-first constructor sets routeKind 0 and stores PaddingValues in
 * paddingOrSheet. The controller-first constructor sets 1 and stores a SheetViewModel there.
 * invoke casts that field back according to routeKind before it calls the matching screen.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SheetNavRouter implements Function4 {

    public final int routeKind;
    /**
     * Its runtime type is tied to routeKind by the constructor, and both fields are final, so the
     * cast in invoke always matches.
     */
    public final Object paddingOrSheet;
    public final NavHostController navController;

    public SheetNavRouter(final PaddingValues paddingValues, final NavHostController navController) {
        this.routeKind = 0;
        this.paddingOrSheet = paddingValues;
        this.navController = navController;
    }

    public SheetNavRouter(final NavHostController navController, final SheetViewModel sheetViewModel) {
        this.routeKind = 1;
        this.navController = navController;
        this.paddingOrSheet = sheetViewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.routeKind) {
            case 0:
                MainScreenKt.showArtistAlbums((PaddingValues)this.paddingOrSheet, this.navController, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
            default:
                MainScreenKt.showImportOptions(this.navController, (SheetViewModel)this.paddingOrSheet, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
        }
    }
}
