/*
 * Gathers seven zero-argument UI actions behind one variant switch. The constructor captures two
 * objects, and invoke casts them to the types the chosen variant expects before acting. Variants 1
 * to 3 read the current playlist from a PlaylistDetailViewModel's uiState and, only when one is
 * present, pass an onEditTracksClicked, deletePlaylist or addPlaylistToLibrary body to
 * BuildersKt.c with that model's view-model scope. Variant 0 does likewise to remove a held user
 * through a CollaboratorsViewModel, variant 4 uses a given scope, and the rest forward an id to a
 * Function1. Every path returns Unit.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlaylistActionHandler implements Function0 {
    // Selects which action this instance runs.
    public final int variant;
    public final Object context;
    public final Object viewModel;

    /**
     * The first argument lands in viewModel and the second in context, whatever their real types.
     * Variant 0 stores a MutableState and a CollaboratorsViewModel, variant 4 a CoroutineScope and
     * a MutableFloatState, and variant 5 and any other value a Function1 and the object its id
     * comes from.
     */
    public PlaylistActionHandler(Object obj, Object obj2, int i) {
        this.variant = i;
        this.viewModel = obj;
        this.context = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.viewModel;
                CollaboratorsViewModel collaboratorsViewModel = (CollaboratorsViewModel) this.context;
                // The held user may be null; then no removal is started, but the state is still
                // cleared below.
                UserInfo userInfo = (UserInfo) mutableState.getValue();
                if (userInfo != null) {
                    String laneId = userInfo.getLaneId();
                    BuildersKt.c(ViewModelKt.getViewModelScope(collaboratorsViewModel), null, new CollaboratorsViewModel$removeCollaborator$1(collaboratorsViewModel, laneId, null), 3);
                }
                // Runs on both paths, so after this case the state always holds null.
                mutableState.setValue(null);
                break;
            case 1:
                PlaylistDetailViewModel playlistDetailViewModel = (PlaylistDetailViewModel) this.viewModel;
                SheetViewModel sheetViewModel = (SheetViewModel) this.context;
                // Reads the uiState snapshot at the moment of the call; a null playlist means
                // nothing is passed to BuildersKt.c.
                LanePlaylistItem playlist = ((PlaylistDetailUiState) playlistDetailViewModel.uiState.getValue()).playlist;
                if (playlist != null) {
                    BuildersKt.c(ViewModelKt.getViewModelScope(playlistDetailViewModel), null, new PlaylistDetailViewModel$onEditTracksClicked$1(playlistDetailViewModel, sheetViewModel, playlist, null), 3);
                }
                return Unit.INSTANCE;
            case 2:
                PlaylistDetailViewModel playlistDetailViewModel2 = (PlaylistDetailViewModel) this.viewModel;
                // The Boolean State picks the branch: true passes a deletePlaylist body and false
                // an addPlaylistToLibrary body, each only when the playlist is non-null. A null
                // Boolean throws NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) ((State) this.context).getValue()).booleanValue();
                MutableStateFlow mutableStateFlow = playlistDetailViewModel2.uiState;
                if (booleanValue) {
                    LanePlaylistItem playlist2 = ((PlaylistDetailUiState) mutableStateFlow.getValue()).playlist;
                    if (playlist2 != null) {
                        BuildersKt.c(ViewModelKt.getViewModelScope(playlistDetailViewModel2), null, new PlaylistDetailViewModel$deletePlaylist$1(playlistDetailViewModel2, playlist2, null), 3);
                    }
                } else {
                    LanePlaylistItem playlist3 = ((PlaylistDetailUiState) mutableStateFlow.getValue()).playlist;
                    if (playlist3 != null) {
                        BuildersKt.c(ViewModelKt.getViewModelScope(playlistDetailViewModel2), null, new PlaylistDetailViewModel$addPlaylistToLibrary$1(playlistDetailViewModel2, playlist3, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                PlaylistDetailViewModel playlistDetailViewModel3 = (PlaylistDetailViewModel) this.viewModel;
                Function0 onSuccess = (Function0) this.context;
                LanePlaylistItem playlist4 = ((PlaylistDetailUiState) playlistDetailViewModel3.uiState.getValue()).playlist;
                if (playlist4 != null) {
                    BuildersKt.c(ViewModelKt.getViewModelScope(playlistDetailViewModel3), null, new PlaylistDetailViewModel$deletePlaylist$1(playlistDetailViewModel3, playlist4, null), 3);
                }
                // Called unconditionally after the null check, so the callback runs whether or not
                // a delete body was handed off.
                onSuccess.invoke();
                break;
            case 4:
                CoroutineScope coroutineScope = (CoroutineScope) this.viewModel;
                MutableFloatState mutableFloatState = (MutableFloatState) this.context;
                // This variant needs no view model: the scope and float state come straight from
                // the constructor.
                BuildersKt.c(coroutineScope, null, new PlaylistDetailScreenKt$TrackListItem$2$3$1$2$1(mutableFloatState, null), 3);
                break;
            case 5:
                ((Function1) this.viewModel).invoke(((CollaboratorsViewModel) this.context).playlistId);
                break;
            default:
                ((Function1) this.viewModel).invoke(((LanePlaylistItem) this.context).getUserInfo().getLaneId());
                break;
        }
        return Unit.INSTANCE;
    }
}
