/*
 * Callback with two behaviours, fixed by which constructor is used. Selector 0 starts a
 * sheet-state block and leaves the next step to a PremiumNavigator attached to that block's Job.
 * Selector 1 first passes a Premium destination to NavController.b, then starts its own block and
 * attaches a SheetErrorHandler to its Job.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.material3.SheetState;
import androidx.navigation.NavController;

import com.quaralio.lane.presentation.navigation.Premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SheetPremiumAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final SheetViewModel viewModel;
    public final NavController navController;
    public final int selector;

    public SheetPremiumAction(CoroutineScope coroutineScope, SheetState sheetState, SheetViewModel sheetViewModel, NavController navController) {
        this.selector = 0;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = sheetViewModel;
        this.navController = navController;
    }

    /**
     * The two constructors differ only in parameter order. Putting NavController first picks
     * behaviour 1, so swapping the arguments changes what invoke does.
     */
    public SheetPremiumAction(NavController navController, CoroutineScope coroutineScope, SheetState sheetState, SheetViewModel sheetViewModel) {
        this.selector = 1;
        this.navController = navController;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = sheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                Job job = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$60$1$1(this.sheetState, null), 3);
                // PremiumNavigator runs after the block's Job completes, so here the view model
                // and NavController are used after the block. The default branch does the reverse.
                PremiumNavigator premiumNavigator = new PremiumNavigator(this.viewModel, this.navController, 0);
                ((JobSupport) job).invokeOnCompletion(premiumNavigator);
                return unit;
            default:
                // NavController.b gets the fixed string "profile_premium" and is called before the
                // block starts, so it does not wait on the sheet state.
                NavController.b(this.navController, new Premium("profile_premium"));
                Job job2 = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$13$1$1(this.sheetState, null), 3);
                SheetErrorHandler sheetErrorHandler = new SheetErrorHandler(this.viewModel, 1);
                ((JobSupport) job2).invokeOnCompletion(sheetErrorHandler);
                return unit;
        }
    }
}
