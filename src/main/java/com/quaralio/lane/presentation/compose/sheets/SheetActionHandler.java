/*
 * One callback class covers three actions, and the constructor used fixes which one runs.
 * Selectors 0 and 1 start a coroutine block on the sheet state and attach a completion handler to
 * the returned Job. Selector 1 first hands the received songs to the content's onSave. Selector 2
 * starts no coroutine: it calls hide on the view model and passes a CollaboratorsList to
 * NavController.b right away.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.material3.SheetState;
import androidx.navigation.NavController;

import com.quaralio.lane.presentation.navigation.CollaboratorsList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SheetActionHandler implements Function1 {
    // What these fields hold depends on the constructor used, see selector.
    public final Object scope;
    public final Object sheetState;
    public final SheetViewModel viewModel;
    public final Object navController;
    /**
     * Constructors set only 0, 1 or 2, and invoke treats any value other than 0 and 1 as the third
     * action.
     */
    public final int selector;

    public SheetActionHandler(CoroutineScope coroutineScope, SheetState sheetState, SheetViewModel sheetViewModel, NavController navController) {
        this.selector = 0;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = sheetViewModel;
        this.navController = navController;
    }

    public SheetActionHandler(SheetState sheetState, SheetContent sheetContent, SheetViewModel sheetViewModel, CoroutineScope coroutineScope) {
        this.selector = 1;
        // In this form navController holds the SheetContent, not a NavController, and case 1 casts
        // it back from that field.
        this.navController = sheetContent;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = sheetViewModel;
    }

    public SheetActionHandler(SheetViewModel sheetViewModel, NavController navController, SheetContent sheetContent, String str) {
        this.selector = 2;
        this.viewModel = sheetViewModel;
        this.navController = navController;
        // In this form scope holds the SheetContent and sheetState holds the string, and the
        // default case casts both back from these fields.
        this.scope = sheetContent;
        this.sheetState = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                String it = (String) obj;
                Job job = BuildersKt.c((CoroutineScope) this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$55$1$1((SheetState) this.sheetState, null), 3);
                // The received string goes only to SheetResultHandler, which runs when the
                // sheet-state block's Job completes, so its work always follows that block.
                SheetResultHandler sheetResultHandler = new SheetResultHandler(this.viewModel, (NavController) this.navController, it, 2);
                ((JobSupport) job).invokeOnCompletion(sheetResultHandler);
                return unit;
            case 1:
                // onSave gets the songs before the sheet block starts, so saving does not depend
                // on how that block ends. The cast throws ClassCastException unless the content is
                // EditPlaylistTracks.
                List songs = (List) obj;
                ((SheetContent.EditPlaylistTracks) ((SheetContent) this.navController)).onSave.invoke(songs);
                Job job2 = BuildersKt.c((CoroutineScope) this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$63$1$1((SheetState) this.sheetState, null), 3);
                SheetErrorHandler sheetErrorHandler = new SheetErrorHandler(this.viewModel, 6);
                ((JobSupport) job2).invokeOnCompletion(sheetErrorHandler);
                return unit;
            default:
                // hide runs before the CollaboratorsList is built from the PlaylistActions
                // playlist id and the stored string.
                this.viewModel.hide();
                NavController navController = (NavController) this.navController;
                SheetContent sheetContent = (SheetContent) this.scope;
                NavController.b(navController, new CollaboratorsList(((SheetContent.PlaylistActions) sheetContent).playlist.getPlaylistId(), (String) this.sheetState));
                return unit;
        }
    }
}
