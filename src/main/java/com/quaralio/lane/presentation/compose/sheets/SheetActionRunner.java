/*
 * Runs a sheet action and then a completion handler. Modes 0 and 1 first invoke the save or
 * visibility callback stored on a PlaylistActions content. Every mode then passes the scope and a
 * block holding the sheet state to BuildersKt.c and attaches a handler holding the sheet view
 * model to the returned Job. Any mode other than 0 or 1 skips the callback and builds a c_2
 * handler from the view model and the content itself.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.foundation.contextmenu.c_2;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SheetActionRunner implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final SheetViewModel sheetViewModel;
    public final SheetContent content;

    public SheetActionRunner(SheetContent content, CoroutineScope scope, SheetState sheetState, SheetViewModel sheetViewModel, int mode) {
        this.mode = mode;
        this.content = content;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetViewModel = sheetViewModel;
    }

    /**
     * This shorter constructor always selects mode 2. Its parameters come in a different order
     * from the five-argument constructor.
     */
    public SheetActionRunner(SheetState sheetState, SheetContent content, SheetViewModel sheetViewModel, CoroutineScope coroutineScope) {
        this.mode = 2;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.sheetViewModel = sheetViewModel;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        Job c;
        switch (this.mode) {
            // For modes 0 and 1 the content must be PlaylistActions, or the cast throws
            // ClassCastException. The callback runs synchronously before BuildersKt.c.
            case 0:
                ((SheetContent.PlaylistActions) this.content).onToggleSave.invoke();
                c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$44$1$1(this.sheetState, null), 3);
                ((JobSupport) c).invokeOnCompletion(new SheetErrorHandler(this.sheetViewModel, 0));
                break;

            case 1:
                ((SheetContent.PlaylistActions) this.content).onToggleVisibility.invoke();
                c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$48$1$1(this.sheetState, null), 3);
                ((JobSupport) c).invokeOnCompletion(new SheetErrorHandler(this.sheetViewModel, 11));
                break;

            default:
                c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$61$1$1(this.sheetState, null), 3);
                ((JobSupport) c).invokeOnCompletion(new c_2(
                        this.sheetViewModel,
                        this.content,
                        23
                ));
                break;
        }
        return Unit.INSTANCE;
    }
}
