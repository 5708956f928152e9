/*
 * Runs when a playlist actions entry is chosen. It sets the content state to a new d built from
 * the current content and 29, then records whether the playlist may be edited. Finally it passes
 * the scope and a block holding the sheet state to BuildersKt.c, and attaches a c_2 handler
 * holding the sheet view model and dismiss state to the returned Job. The content must be a
 * SheetContent.PlaylistActions, or the cast throws ClassCastException.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.animation.core.d;
import androidx.compose.foundation.contextmenu.c_2;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class PlaylistMenuAction implements Function0 {
    public final SheetContent content;
    public final CoroutineScope scope;
    public final MutableState contentState;
    public final MutableState canEditState;
    public final SheetState sheetState;
    public final SheetViewModel sheetViewModel;
    public final MutableState dismissState;

    public PlaylistMenuAction(SheetContent content, CoroutineScope scope, MutableState contentState, MutableState canEditState,
                              SheetState sheetState, SheetViewModel sheetViewModel, MutableState dismissState) {
        this.content = content;
        this.scope = scope;
        this.contentState = contentState;
        this.canEditState = canEditState;
        this.sheetState = sheetState;
        this.sheetViewModel = sheetViewModel;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke() {
        SheetContent sheetContent = this.content;
        this.contentState.setValue(new d(sheetContent, 29));

        SheetContent.PlaylistActions playlistActions = (SheetContent.PlaylistActions) this.content;
        // The playlist is editable only when it is owned and the user is not a collaborator. Owned
        // and not a collaborator gives true, owned and a collaborator gives false, and not owned
        // always gives false.
        this.canEditState.setValue(Boolean.valueOf(playlistActions.isOwned && !playlistActions.isMeCollaborator));

        Job c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$46$1$2(this.sheetState, null), 3);
        ((JobSupport) c).invokeOnCompletion(new c_2(
                this.sheetViewModel,
                this.dismissState,
                22
        ));
        return Unit.INSTANCE;
    }
}
