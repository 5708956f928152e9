/*
 * Handles a string chosen from the sheet. It passes the scope and a block holding the sheet state
 * to BuildersKt.c. Once the returned Job finishes, a navigation handler runs with the sheet view
 * model, main view model, controller and string. The two modes use different block classes and
 * pass the handler's arguments in a different order.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.material3.SheetState;
import androidx.navigation.NavController;

import com.quaralio.lane.presentation.compose.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SheetDismissHandler implements Function1 {
    public final int mode;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final SheetViewModel sheetViewModel;
    public final MainViewModel mainViewModel;
    public final NavController navController;

    public SheetDismissHandler(CoroutineScope coroutineScope, SheetState sheetState, SheetViewModel sheetViewModel, MainViewModel mainViewModel,
                               NavController navController, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.sheetViewModel = sheetViewModel;
        this.mainViewModel = mainViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        Job c;
        // Hide the sheet first, then navigate once hiding has completed.
        switch (this.mode) {
            case 0:
                String p0 = (String) obj;
                // Dereferences the string so that a null argument throws NullPointerException
                // before BuildersKt.c is called.
                p0.getClass();
                c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$23$1$1(this.sheetState, null), 3);
                ((JobSupport) c).invokeOnCompletion(new SheetNavigationHandler(this.sheetViewModel, this.mainViewModel, p0, this.navController));
                break;

            default:
                // Here the string comes after the controller, while in mode 0 it comes before. The
                // order selects a different SheetNavigationHandler constructor, so swapping it
                // changes which constructor runs.
                String p02 = (String) obj;
                p02.getClass();
                c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$57$1$1(this.sheetState, null), 3);
                ((JobSupport) c).invokeOnCompletion(new SheetNavigationHandler(this.sheetViewModel, this.mainViewModel, this.navController, p02));
                break;
        }
        return Unit.INSTANCE;
    }
}
