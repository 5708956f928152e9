/*
 * A one-argument callback that, when invoked, hides the captured SheetViewModel. The argument is
 * ignored, and caseId changes nothing because the switch has only a default branch.
 */
package com.quaralio.lane.presentation.compose.sheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SheetErrorHandler implements Function1 {
    public final /* synthetic */ SheetViewModel viewModel;
    public final /* synthetic */ int caseId;

    public /* synthetic */ SheetErrorHandler(final SheetViewModel viewModel, final int n) {
        this.caseId = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        // Every variant hides the sheet, whatever error it receives.
        switch (this.caseId) {
            default: {
                this.viewModel.hide();
                return Unit.INSTANCE;
            }
        }
    }
}
