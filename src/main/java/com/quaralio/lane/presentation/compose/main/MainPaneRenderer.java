/*
 * Renders one of three navigation destinations from the four-argument content lambda. Each
 * destination's dependencies are kept in the untyped primary and secondary fields. Each
 * constructor fixes paneKind and fills those fields in its own order, and invoke casts them back
 * according to paneKind. Kind 0 shows the notification center, kind 1 the import preview, and any
 * other value the artist tracks screen.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.ImportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MainPaneRenderer implements Function4 {

    public final int paneKind;
    /**
     * Holds the MainViewModel for kind 0, the ImportViewModel for kind 1 and the PaddingValues for
     * kind 2.
     */
    public final Object primary;
    public final NavHostController navController;
    /**
     * Holds the SheetViewModel for kinds 0 and 2 and the PaddingValues for kind 1.
     */
    public final Object secondary;

    public MainPaneRenderer(final NavHostController navController, final MainViewModel mainViewModel, final SheetViewModel sheetViewModel) {
        this.paneKind = 0;
        this.navController = navController;
        this.primary = mainViewModel;
        this.secondary = sheetViewModel;
    }

    public MainPaneRenderer(final ImportViewModel viewModel, final PaddingValues paddingValues, final NavHostController navController) {
        this.paneKind = 1;
        this.primary = viewModel;
        this.secondary = paddingValues;
        this.navController = navController;
    }

    public MainPaneRenderer(final PaddingValues paddingValues, final NavHostController navController, final SheetViewModel sheetViewModel) {
        this.paneKind = 2;
        this.primary = paddingValues;
        this.navController = navController;
        this.secondary = sheetViewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The casts below hold only because a single constructor sets paneKind and the field
        // contents together, and all of them are final afterwards.
        switch (this.paneKind) {
            case 0:
                MainScreenKt.showNotificationCenter(this.navController, (MainViewModel)this.primary, (SheetViewModel)this.secondary, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
            case 1:
                MainScreenKt.showImportPreview((ImportViewModel)this.primary, (PaddingValues)this.secondary, this.navController, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
            default:
                MainScreenKt.showArtistTracks((PaddingValues)this.primary, this.navController, (SheetViewModel)this.secondary, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
        }
    }
}
