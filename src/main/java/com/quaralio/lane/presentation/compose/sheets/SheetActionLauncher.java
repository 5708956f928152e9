/*
 * Starts an asynchronous sheet-related job and attaches a completion handler to it, with the
 * selector choosing which block runs and which integer code goes to SheetErrorHandler. Each case
 * hands the captured scope and a block wrapping sheetState to BuildersKt.c. It then registers, on
 * the returned Job, a SheetErrorHandler built from the captured viewModel. Because
 * invokeOnCompletion runs the handler once the job finishes, whether normally, by cancellation or
 * by failure, the view-model work follows the sheet block rather than the tap. invoke returns Unit
 * right away without waiting for the job.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SheetActionLauncher implements Function0 {
    /**
     * Selector to block and handler code: 0 uses the $19 block with code 3, 1 uses $51 with 10, 2
     * uses $53 with 4, 3 uses $54 with 2, 4 uses $62 with 5, 5 uses $11 with 7, and any other
     * value uses $10 with 9.
     */
    public final int selector;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final SheetViewModel viewModel;

    public SheetActionLauncher(CoroutineScope coroutineScope, SheetState sheetState, SheetViewModel sheetViewModel, int i) {
        this.selector = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = sheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                SheetState sheetState = this.sheetState;
                Job job = BuildersKt.c(coroutineScope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$19$1$1(sheetState, null), 3);
                ((JobSupport) job).invokeOnCompletion(new SheetErrorHandler(this.viewModel, 3));
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = this.scope;
                SheetState sheetState2 = this.sheetState;
                Job job2 = BuildersKt.c(coroutineScope2, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$51$1$1(sheetState2, null), 3);
                ((JobSupport) job2).invokeOnCompletion(new SheetErrorHandler(this.viewModel, 10));
                return Unit.INSTANCE;
            case 2:
                CoroutineScope coroutineScope3 = this.scope;
                SheetState sheetState3 = this.sheetState;
                Job job3 = BuildersKt.c(coroutineScope3, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$53$1$1(sheetState3, null), 3);
                ((JobSupport) job3).invokeOnCompletion(new SheetErrorHandler(this.viewModel, 4));
                return Unit.INSTANCE;
            case 3:
                CoroutineScope coroutineScope4 = this.scope;
                SheetState sheetState4 = this.sheetState;
                Job job4 = BuildersKt.c(coroutineScope4, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$54$1$1$1(sheetState4, null), 3);
                ((JobSupport) job4).invokeOnCompletion(new SheetErrorHandler(this.viewModel, 2));
                return Unit.INSTANCE;
            case 4:
                CoroutineScope coroutineScope5 = this.scope;
                SheetState sheetState5 = this.sheetState;
                Job job5 = BuildersKt.c(coroutineScope5, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$62$1$1(sheetState5, null), 3);
                ((JobSupport) job5).invokeOnCompletion(new SheetErrorHandler(this.viewModel, 5));
                return Unit.INSTANCE;
            case 5:
                CoroutineScope coroutineScope6 = this.scope;
                SheetState sheetState6 = this.sheetState;
                Job job6 = BuildersKt.c(coroutineScope6, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$11$1$1(sheetState6, null), 3);
                ((JobSupport) job6).invokeOnCompletion(new SheetErrorHandler(this.viewModel, 7));
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope7 = this.scope;
                SheetState sheetState7 = this.sheetState;
                Job job7 = BuildersKt.c(coroutineScope7, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$10$1$1(sheetState7, null), 3);
                ((JobSupport) job7).invokeOnCompletion(new SheetErrorHandler(this.viewModel, 9));
                return Unit.INSTANCE;
        }
    }
}
