/*
 * Runs one of three album-header actions on invoke, picked by the variant fixed at construction.
 * It reads the view model's downloadStatus, uiState, isAlbumInQueue and playerState values at the
 * moment of the call and acts through the view model's playerController or coroutine scope.
 * Because nothing is cached between calls, each tap follows the latest state, and every branch
 * returns Unit.
 */
package com.quaralio.lane.presentation.compose.album;

import androidx.lifecycle.ViewModelKt;

import com.quaralio.lane.app.playback.MusicPlayerController;
import com.quaralio.lane.app.playback.PlayerState;
import com.quaralio.lane.presentation.compose.playlist.PlaylistDownloadStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Album header actions: variant 0 downloads the album, variant 1 handles the play button,
 * otherwise sends a player command or starts playback from the first track.
 */
public final class AlbumActionHandler implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int variant;
    public final AlbumDetailViewModel viewModel;

    public AlbumActionHandler(AlbumDetailViewModel albumDetailViewModel, int i) {
        this.variant = i;
        this.viewModel = albumDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AlbumDetailViewModel albumDetailViewModel = this.viewModel;
                PlaylistDownloadStatus playlistDownloadStatus = (PlaylistDownloadStatus) albumDetailViewModel.downloadStatus.getValue();
                // Skips when the album is already DOWNLOADED or DOWNLOADING, so repeated taps
                // start no second download. Any other status, null included, passes this check.
                if (playlistDownloadStatus != PlaylistDownloadStatus.DOWNLOADED && playlistDownloadStatus != PlaylistDownloadStatus.DOWNLOADING) {
                    List list = ((AlbumDetailUiState) albumDetailViewModel.uiState.getValue()).tracks;
                    // An empty track list starts nothing. Otherwise the current list goes into a
                    // new AlbumDetailViewModel$downloadAlbum$1, which is passed with
                    // getViewModelScope to BuildersKt.c.
                    if (!list.isEmpty()) {
                        BuildersKt.c(ViewModelKt.getViewModelScope(albumDetailViewModel), null, new AlbumDetailViewModel$downloadAlbum$1(albumDetailViewModel, list, null), 3);
                        break;
                    }
                }
                break;
            case 1:
                AlbumDetailViewModel albumDetailViewModel2 = this.viewModel;
                MusicPlayerController musicPlayerController = albumDetailViewModel2.playerController;
                StateFlow stateFlow = albumDetailViewModel2.isAlbumInQueue;
                // Playing pauses, paused resumes; an album not queued is played from its first
                // track.
                if (((Boolean) stateFlow.getValue()).booleanValue() && ((PlayerState) albumDetailViewModel2.playerState.getValue()).isPlaying) {
                    musicPlayerController.pausePlayback();
                    break;
                } else if (!((Boolean) stateFlow.getValue()).booleanValue()) {
                    List list2 = ((AlbumDetailUiState) albumDetailViewModel2.uiState.getValue()).tracks;
                    if (!list2.isEmpty()) {
                        // Plays the tracks as the album's queue from index 0. With no tracks,
                        // nothing happens.
                        musicPlayerController.addTracks(albumDetailViewModel2.queueSource, 0, list2);
                        break;
                    }
                } else {
                    // Album queued but not playing: runWhenConnected receives androidx.room.d(11),
                    // the same argument the default branch uses for a queued album with shuffle
                    // off.
                    musicPlayerController.runWhenConnected(new androidx.room.d(11));
                    break;
                }
                // Reached when the album is not queued and has no tracks, leaving the player
                // untouched.
                break;
            default:
                AlbumDetailViewModel albumDetailViewModel3 = this.viewModel;
                MusicPlayerController musicPlayerController2 = albumDetailViewModel3.playerController;
                StateFlow stateFlow2 = albumDetailViewModel3.isAlbumInQueue;
                // Default branch. Queued with shuffle on passes androidx.room.d(15) to
                // runWhenConnected, queued with shuffle off passes androidx.room.d(11), and an
                // album not in the queue calls playTrackAt(0). Example: with isAlbumInQueue false,
                // the && short-circuits, so playTrackAt(0) runs whatever shuffleEnabled holds.
                if (((Boolean) stateFlow2.getValue()).booleanValue() && ((PlayerState) albumDetailViewModel3.playerState.getValue()).shuffleEnabled) {
                    musicPlayerController2.runWhenConnected(new androidx.room.d(15));
                    break;
                } else if (((Boolean) stateFlow2.getValue()).booleanValue()) {
                    musicPlayerController2.runWhenConnected(new androidx.room.d(11));
                    break;
                } else {
                    albumDetailViewModel3.playTrackAt(0);
                    break;
                }
        }
        // Function0.invoke must return an Object, so every branch ends here with Unit.
        return Unit.INSTANCE;
    }
}
