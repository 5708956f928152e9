/*
 * Dispatches the four-argument navigation content lambda to the album detail or playlist detail
 * composable. Both get padding, a click callback, the nav controller, the player view model and
 * the sheet view model. The two constructors take the same five values in different orders and
 * differ only in the routeKind they set: the padding-first one sets 0 for album detail, and the
 * callback-first one sets 1 for playlist detail.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.compose.player.PlayerViewModel;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PlayerSheetRouter implements Function4 {

    public final int routeKind;
    public final PaddingValues paddingValues;
    /**
     * Handed to the composable unchanged; it is never invoked here.
     */
    public final Function0 onClick;
    public final NavHostController navController;
    public final PlayerViewModel playerViewModel;
    public final SheetViewModel sheetViewModel;

    /**
     * Overload resolution by parameter order picks the screen, so reordering the arguments at a
     * call site switches the destination.
     */
    public PlayerSheetRouter(final PaddingValues paddingValues, final Function0 onClick, final NavHostController navController, final PlayerViewModel playerViewModel, final SheetViewModel sheetViewModel) {
        this.routeKind = 0;
        this.paddingValues = paddingValues;
        this.onClick = onClick;
        this.navController = navController;
        this.playerViewModel = playerViewModel;
        this.sheetViewModel = sheetViewModel;
    }

    public PlayerSheetRouter(final Function0 onClick, final SheetViewModel sheetViewModel, final NavHostController navController, final PlayerViewModel playerViewModel, final PaddingValues paddingValues) {
        this.routeKind = 1;
        this.onClick = onClick;
        this.sheetViewModel = sheetViewModel;
        this.navController = navController;
        this.playerViewModel = playerViewModel;
        this.paddingValues = paddingValues;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Both calls pass the captured fields in the same order; only the composable differs.
        switch (this.routeKind) {
            case 0:
                MainScreenKt.showAlbumDetail(this.paddingValues, this.onClick, this.navController, this.playerViewModel, this.sheetViewModel, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
            default:
                MainScreenKt.showPlaylistDetail(this.paddingValues, this.onClick, this.navController, this.playerViewModel, this.sheetViewModel, (AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, (Integer)p4);
                return Unit.INSTANCE;
        }
    }
}
