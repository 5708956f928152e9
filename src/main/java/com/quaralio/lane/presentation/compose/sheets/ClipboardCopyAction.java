/*
 * Callback that takes a string, passes it with the clipboard into one coroutine block, and shows a
 * short toast of the stored text. It then starts a second block on the sheet state and attaches a
 * SheetErrorHandler, built from the view model, to that block's Job. The toast shows the
 * constructor's text, not the received string.
 */
package com.quaralio.lane.presentation.compose.sheets;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.platform.Clipboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class ClipboardCopyAction implements Function1 {
    public final CoroutineScope scope;
    public final Context context;
    public final String text;
    public final Clipboard clipboard;
    public final SheetState sheetState;
    public final SheetViewModel viewModel;

    public ClipboardCopyAction(CoroutineScope coroutineScope, Context context, String str, Clipboard clipboard, SheetState sheetState, SheetViewModel sheetViewModel) {
        this.scope = coroutineScope;
        this.context = context;
        this.text = str;
        this.clipboard = clipboard;
        this.sheetState = sheetState;
        this.viewModel = sheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // The Job returned here is dropped, so no handler is tied to the clipboard block and the
        // toast on the next line is shown without waiting for it.
        BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$6$1$1(this.clipboard, it, null), 3);
        Toast.makeText(this.context, this.text, Toast.LENGTH_SHORT).show();
        Job job = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$6$1$2(this.sheetState, null), 3);
        // invokeOnCompletion runs this handler once the sheet-state block's Job completes, whether
        // it ends normally, fails or is cancelled. The cast assumes BuildersKt.c returns a
        // JobSupport.
        SheetErrorHandler sheetErrorHandler = new SheetErrorHandler(this.viewModel, 13);
        ((JobSupport) job).invokeOnCompletion(sheetErrorHandler);
        return Unit.INSTANCE;
    }
}
