/*
 * Moves the bottom sheet between content screens by writing a new SheetContent into the view
 * model's content state. Each step copies the track and event source from the current content, so
 * the next screen keeps them. The path runs from AddToPlaylist to CreatePlaylistMenu to
 * CreatePlaylistForm, then back to AddToPlaylist or to hiding the sheet. Mode 2 instead turns
 * PlaylistActions into EditPlaylist. Each mode expects one content type and throws
 * ClassCastException on any other.
 */
package com.quaralio.lane.presentation.compose.sheets;

import com.quaralio.lane.app.events.EventSource;
import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.TrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetContentSwitcher implements Function0 {
    public final SheetContent content;
    public final int mode;
    public final SheetViewModel sheetViewModel;

    public SheetContentSwitcher(SheetViewModel sheetViewModel, SheetContent sheetContent, int mode) {
        this.mode = mode;
        this.sheetViewModel = sheetViewModel;
        this.content = sheetContent;
    }

    /**
     * This two-argument constructor is fixed to mode 1, the CreatePlaylistForm step.
     */
    public SheetContentSwitcher(SheetContent sheetContent, SheetViewModel sheetViewModel) {
        this.mode = 1;
        this.content = sheetContent;
        this.sheetViewModel = sheetViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 2:
                SheetContent.PlaylistActions playlistActions = (SheetContent.PlaylistActions) this.content;
                LanePlaylistItem lanePlaylistItem = playlistActions.getPlaylist();
                SheetViewModel sheetViewModel = this.sheetViewModel;
                // Dereferences the view model and the playlist, so a null one fails before the
                // state is changed.
                sheetViewModel.getClass();
                lanePlaylistItem.getClass();
                sheetViewModel.getContentState().setValue(new SheetContent.EditPlaylist(lanePlaylistItem));
                break;
            case 1:
                SheetContent sheetContent = this.content;
                SheetContent.CreatePlaylistForm createPlaylistForm = (SheetContent.CreatePlaylistForm) sheetContent;
                TrackData trackData = createPlaylistForm.getReturnToTrack();
                EventSource eventSource = createPlaylistForm.getSource();
                // Go back to the track's playlist picker when there is a track to return to.
                if (trackData != null && eventSource != null) {
                    this.sheetViewModel.getContentState().setValue(new SheetContent.AddToPlaylist(trackData, eventSource, null));
                    break;
                } else {
                    // If either the track or the source is null, for example for a form with no
                    // track, the sheet is hidden instead.
                    this.sheetViewModel.hide();
                    break;
                }

            // The default sits in the middle of the switch, but every branch breaks, so its
            // position does not matter. Mode 0 still reaches its own case, and only values other
            // than 0, 1 and 2, such as 3, land here.
            default:
                SheetContent sheetContent2 = this.content;
                SheetContent.AddToPlaylist addToPlaylist = (SheetContent.AddToPlaylist) sheetContent2;
                TrackData trackData2 = addToPlaylist.getTrack();
                EventSource eventSource2 = addToPlaylist.getSource();
                this.sheetViewModel.getContentState().setValue(new SheetContent.CreatePlaylistMenu(trackData2, eventSource2));
                break;

            case 0:
                SheetContent sheetContent3 = this.content;
                SheetContent.CreatePlaylistMenu createPlaylistMenu = (SheetContent.CreatePlaylistMenu) sheetContent3;
                TrackData trackData3 = createPlaylistMenu.getReturnToTrack();
                EventSource eventSource3 = createPlaylistMenu.getSource();
                this.sheetViewModel.getContentState().setValue(new SheetContent.CreatePlaylistForm(trackData3, eventSource3));
                break;
        }
        return Unit.INSTANCE;
    }
}
