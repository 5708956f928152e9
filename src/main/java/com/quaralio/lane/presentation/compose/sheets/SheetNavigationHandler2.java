/*
 * Closes both the sheet view model and the main view model's sheet, then navigates, with the
 * selector picking the target. Selector 0 opens UserProfile for the String passed to invoke, 1
 * opens Premium with "download_lock", and any other value opens Premium with "effects_limit".
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.navigation.NavController;

import com.quaralio.lane.presentation.compose.main.MainViewModel;
import com.quaralio.lane.presentation.navigation.Premium;
import com.quaralio.lane.presentation.navigation.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetNavigationHandler2 implements Function1 {
    public final int selector;
    public final SheetViewModel viewModel;
    public final MainViewModel mainViewModel;
    public final NavController navController;

    public SheetNavigationHandler2(SheetViewModel sheetViewModel, MainViewModel mainViewModel, NavController navController, int i) {
        this.selector = i;
        this.viewModel = sheetViewModel;
        this.mainViewModel = mainViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Only this case reads the invoke argument. It must be a String or null, otherwise
                // the cast throws ClassCastException before anything is hidden.
                String it = (String) obj;
                this.viewModel.hide();
                this.mainViewModel.hideSheet();
                this.navController.navigate(new UserProfile(it), null, null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.hide();
                this.mainViewModel.hideSheet();
                this.navController.navigate(new Premium("download_lock"), null, null);
                return Unit.INSTANCE;
            default:
                this.viewModel.hide();
                this.mainViewModel.hideSheet();
                this.navController.navigate(new Premium("effects_limit"), null, null);
                return Unit.INSTANCE;
        }
    }
}
