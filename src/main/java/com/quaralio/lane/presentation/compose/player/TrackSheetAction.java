/*
 * One Function0 that covers three actions on the PlayerState's current track, chosen by caseId.
 * Case 0 opens a comments sheet, case 1 opens track actions, and any other value passes the album
 * name to a Function1. target holds a SheetViewModel in cases 0 and 1 and the Function1 otherwise.
 */
package com.quaralio.lane.presentation.compose.player;

import com.quaralio.lane.app.events.EventSource;
import com.quaralio.lane.app.playback.PlayerState;
import com.quaralio.lane.domain.model.SpotifyAdditionalData;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.sheets.SheetContent;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class for several track actions; caseId selects which one runs.
public final class TrackSheetAction implements Function0 {
    public final int caseId;
    public final PlayerState playerState;
    public final Object target;

    /**
     * This constructor fixes caseId at 1 and takes a typed SheetViewModel. The other constructor
     * takes (target, playerState, caseId) with an untyped target, which must match the chosen
     * case.
     */
    public TrackSheetAction(PlayerState playerState, SheetViewModel sheetViewModel) {
        this.caseId = 1;
        this.playerState = playerState;
        this.target = sheetViewModel;
    }

    public TrackSheetAction(Object obj, PlayerState playerState, int i) {
        this.caseId = i;
        this.target = obj;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        String songId;
        String album;
        switch (this.caseId) {
            case 0:
                SheetViewModel sheetViewModel = (SheetViewModel) this.target;
                TrackData trackData = this.playerState.getCurrentTrack();
                // A missing track and a null song id both fall back to an empty id, so the
                // comments sheet opens anyway.
                if (trackData == null || (songId = trackData.getSongId()) == null) {
                    songId = "";
                }
                sheetViewModel.show(new SheetContent.TrackComments(songId, null));
                return Unit.INSTANCE;
            case 1:
                SpotifyAdditionalData spData;
                SheetViewModel sheetViewModel2 = (SheetViewModel) this.target;
                TrackData trackData2 = this.playerState.getCurrentTrack();
                // With no current track nothing is shown, unlike case 0, which still opens a
                // sheet.
                if (trackData2 != null) {
                    // This action always reports FULLSCREEN_PLAYER as the event source.
                    sheetViewModel2.showTrackActions(trackData2, EventSource.FULLSCREEN_PLAYER);
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.target;
                TrackData trackData3 = this.playerState.getCurrentTrack();
                // A null at any step from track to spData to album gives an empty string, so the
                // callback is always invoked exactly once.
                if (trackData3 == null || (spData = trackData3.getSpData()) == null || (album = spData.getAlbum()) == null) {
                    album = "";
                }
                function1.invoke(album);
                return Unit.INSTANCE;
        }
    }
}
