/*
 * Runs one MainViewModel sheet action picked at construction by kind: 0 hides the sheet.
 */
package com.quaralio.lane.presentation.compose.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainViewModelAction implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;

    public MainViewModelAction(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.hideSheet();
                break;
            // Every kind other than 0, negative values included, shows the sheet.
            default:
                viewModel.showSheet();
                break;
        }
        return Unit.INSTANCE;
    }
}
