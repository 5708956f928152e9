/*
 * A no-argument action that performs one SheetViewModel operation chosen by kind and returns Unit.
 * Kinds 0 to 2 open the create-playlist menu, track effects and the queue. Kinds 3 and 5 switch
 * between AddToPlaylist and TrackActions while carrying over the same track, source and context
 * playlist id. Kind 4 and any other value hide the sheet.
 */
package com.quaralio.lane.presentation.compose.library;

import com.quaralio.lane.presentation.compose.sheets.SheetContent;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetActionLambda implements Function0 {
    // Selects which sheet action this instance performs.
    public final int kind;
    public final SheetViewModel sheetViewModel;

    public SheetActionLambda(SheetViewModel sheetViewModel, int i) {
        this.kind = i;
        this.sheetViewModel = sheetViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Delegates to the model's showCreatePlaylistMenu.
                this.sheetViewModel.showCreatePlaylistMenu();
                return Unit.INSTANCE;
            case 1:
                this.sheetViewModel.show(SheetContent.TrackEffects.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.sheetViewModel.show(SheetContent.Queue.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                SheetViewModel sheetViewModel = this.sheetViewModel;
                // Reads the sheet content currently shown. When it is not AddToPlaylist, including
                // when it is null, nothing happens.
                SheetContent sheetContent = (SheetContent) sheetViewModel.getContent().getValue();
                if (sheetContent instanceof SheetContent.AddToPlaylist) {
                    SheetContent.AddToPlaylist addToPlaylist = (SheetContent.AddToPlaylist) sheetContent;
                    sheetViewModel.show(new SheetContent.TrackActions(addToPlaylist.getTrack(), addToPlaylist.getSource(), addToPlaylist.getContextPlaylistId()));
                }
                return Unit.INSTANCE;
            case 4:
                this.sheetViewModel.hide();
                return Unit.INSTANCE;
            case 5:
                SheetViewModel sheetViewModel2 = this.sheetViewModel;
                SheetContent sheetContent2 = (SheetContent) sheetViewModel2.getContent().getValue();
                // Acts only when TrackActions is showing, which makes kinds 3 and 5 mirror each
                // other.
                if (sheetContent2 instanceof SheetContent.TrackActions) {
                    SheetContent.TrackActions trackActions = (SheetContent.TrackActions) sheetContent2;
                    sheetViewModel2.show(new SheetContent.AddToPlaylist(trackActions.getTrack(), trackActions.getSource(), trackActions.getContextPlaylistId()));
                }
                return Unit.INSTANCE;
            // Any kind above 5, or a negative one, hides the sheet just as kind 4 does.
            default:
                this.sheetViewModel.hide();
                return Unit.INSTANCE;
        }
    }
}
