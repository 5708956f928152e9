/*
 * Closes the sheet and then opens the Premium destination, using the selector only to pick the
 * string passed to Premium: 0 gives "import_limit", 1 gives "comments_post_gif" and any other
 * value gives "playlist_gif".
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.navigation.NavController;

import com.quaralio.lane.presentation.navigation.Premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PremiumNavigator implements Function1 {
    public final int selector;
    public final SheetViewModel viewModel;
    public final NavController navController;

    public PremiumNavigator(SheetViewModel sheetViewModel, NavController navController, int i) {
        this.selector = i;
        this.viewModel = sheetViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // In every case hide runs before navigate, and the invoke argument is ignored.
                this.viewModel.hide();
                this.navController.navigate(new Premium("import_limit"), null, null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.hide();
                this.navController.navigate(new Premium("comments_post_gif"), null, null);
                return Unit.INSTANCE;
            default:
                this.viewModel.hide();
                this.navController.navigate(new Premium("playlist_gif"), null, null);
                return Unit.INSTANCE;
        }
    }
}
