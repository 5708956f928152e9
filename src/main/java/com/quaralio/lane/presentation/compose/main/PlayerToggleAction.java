/*
 * Reads both State values when it runs, not when it was built. If isPlaying holds true, it queues
 * a download of the current track's song id through the player's download manager. Otherwise it
 * shows the download-limit sheet for the current user.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.runtime.State;

import com.quaralio.lane.app.playback.PlayerState;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.domain.model.User;
import com.quaralio.lane.presentation.compose.player.PlayerViewModel;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerToggleAction implements Function0<Unit> {
    public final SheetViewModel sheetViewModel;
    public final MainViewModel viewModel;
    public final State isPlaying;
    public final State playerState;
    public final PlayerViewModel playerViewModel;

    public PlayerToggleAction(SheetViewModel sheetViewModel, MainViewModel mainViewModel, State isPlaying, State playerState, PlayerViewModel playerViewModel) {
        this.sheetViewModel = sheetViewModel;
        this.viewModel = mainViewModel;
        this.isPlaying = isPlaying;
        this.playerState = playerState;
        this.playerViewModel = playerViewModel;
    }

    @Override
    public final Unit invoke() {
        if (((Boolean) this.isPlaying.getValue()).booleanValue()) {
            TrackData trackData = ((PlayerState) playerState.getValue()).getCurrentTrack();
            // With no current track, or a track without a song id, nothing is queued and no sheet
            // is shown.
            if (trackData != null) {
                String songId = trackData.getSongId();
                if (songId != null) {
                    PlayerViewModel playerViewModel = this.playerViewModel;
                    playerViewModel.getClass();
                    // This call always passes null for the two trailing arguments.
                    playerViewModel.downloadManager.enqueueDownload(songId, null, null);
                }
            }
        } else {
            // No null check is made; whatever value the current-user state holds is passed on.
            User value = (User) this.viewModel.getCurrentUser().getValue();
            sheetViewModel.showDownloadLimitReached(value);
        }
        return Unit.INSTANCE;
    }
}
