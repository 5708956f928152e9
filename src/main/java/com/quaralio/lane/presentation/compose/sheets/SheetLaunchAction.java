/*
 * No-argument callback that starts a coroutine block on the sheet state through BuildersKt.c and
 * attaches a SheetNavigationHandler2 to the returned Job. The handler therefore runs only once
 * that block completes. The selector picks one of two block classes and the handler's last
 * argument, while both handlers get the same sheet view model, MainViewModel and NavController.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.material3.SheetState;
import androidx.navigation.NavController;

import com.quaralio.lane.presentation.compose.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SheetLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final SheetViewModel viewModel;
    public final MainViewModel mainViewModel;
    public final NavController navController;
    public final int selector;

    public SheetLaunchAction(CoroutineScope coroutineScope, SheetState sheetState, SheetViewModel sheetViewModel, MainViewModel mainViewModel, NavController navController, int i) {
        // The caller supplies the selector: 0 picks the first branch and every other value picks
        // the default one.
        this.selector = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = sheetViewModel;
        this.mainViewModel = mainViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                Job job = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$58$1$1(this.sheetState, null), 3);
                // Selector 0 pairs with handler argument 2 and any other selector with 1, so the
                // two numbers do not match. Keep each block class with its argument if a case is
                // added.
                SheetNavigationHandler2 sheetNavigationHandler2 = new SheetNavigationHandler2(this.viewModel, this.mainViewModel, this.navController, 2);
                ((JobSupport) job).invokeOnCompletion(sheetNavigationHandler2);
                return unit;
            default:
                // Apart from the block class and the handler argument, this branch is the same as
                // case 0, including starting the block before the handler is attached.
                Job job2 = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$59$1$1(this.sheetState, null), 3);
                SheetNavigationHandler2 sheetNavigationHandler22 = new SheetNavigationHandler2(this.viewModel, this.mainViewModel, this.navController, 1);
                ((JobSupport) job2).invokeOnCompletion(sheetNavigationHandler22);
                return unit;
        }
    }
}
