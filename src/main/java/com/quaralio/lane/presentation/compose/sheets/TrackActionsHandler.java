/*
 * Handles three track-sheet actions behind one Function0 class, with each constructor fixing its
 * own selector. Selector 0 opens an artist, or the artist list when a track has several; 1 removes
 * the track from a playlist and then runs the sheet block. Selector 2 either downloads the track
 * or, when the captured State reads false, closes the sheets and opens Premium. The Object-typed
 * fields hold different types depending on which constructor ran, and invoke casts them back by
 * selector, so a constructor and its case must be changed together.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.main.MainViewModel;
import com.quaralio.lane.presentation.compose.player.PlayerViewModel;
import com.quaralio.lane.presentation.navigation.ArtistProfile;
import com.quaralio.lane.presentation.navigation.Premium;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class TrackActionsHandler implements Function0 {
    public final int selector;
    /**
     * Field names match only the first constructor. The second keeps a PlayerViewModel in
     * navController and a String in mainViewModel; the third keeps a PlayerViewModel in scope and
     * a State in sheetState.
     */
    public final Object scope;
    public final SheetContent content;
    public final Object mainViewModel;
    public final SheetViewModel viewModel;
    public final Object navController;
    public final Object sheetState;

    public TrackActionsHandler(SheetContent sheetContent, SheetViewModel sheetViewModel, CoroutineScope coroutineScope, NavController navController, SheetState sheetState, MainViewModel mainViewModel) {
        this.selector = 0;
        this.content = sheetContent;
        this.viewModel = sheetViewModel;
        this.scope = coroutineScope;
        this.navController = navController;
        this.sheetState = sheetState;
        this.mainViewModel = mainViewModel;
    }

    public TrackActionsHandler(PlayerViewModel playerViewModel, SheetContent content, String str, CoroutineScope scope, SheetState sheetState, SheetViewModel sheetViewModel) {
        this.selector = 1;
        this.navController = playerViewModel;
        this.content = content;
        this.mainViewModel = str;
        this.scope = scope;
        this.sheetState = sheetState;
        this.viewModel = sheetViewModel;
    }

    public TrackActionsHandler(PlayerViewModel playerViewModel, SheetContent content, MainViewModel mainViewModel, SheetViewModel viewModel, NavController navController, State sheetState) {
        this.selector = 2;
        this.scope = playerViewModel;
        this.content = content;
        this.mainViewModel = mainViewModel;
        this.viewModel = viewModel;
        this.navController = navController;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                NavController navController = (NavController) this.navController;
                SheetState sheetState = (SheetState) this.sheetState;
                MainViewModel mainViewModel = (MainViewModel) this.mainViewModel;
                TrackData track = ((SheetContent.TrackActions) this.content).track;
                List<String> artists = track.getArtists();
                // With two or more artists, the sheet swaps its content to an ArtistsList for this
                // track instead of navigating, and nothing is closed.
                if (artists.size() > 1) {
                    SheetViewModel sheetViewModel = this.viewModel;
                    sheetViewModel.getClass();
                    track.getClass();
                    sheetViewModel.contentState.setValue(new SheetContent.ArtistsList(track));
                } else {
                    // Zero or one artist reaches here. When CollectionsKt.z yields null, nothing
                    // is started and no navigation happens.
                    String str = (String) CollectionsKt.z(artists);
                    if (str != null) {
                        Job job = BuildersKt.c(coroutineScope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$2$1$1$1(sheetState, null), 3);
                        ((JobSupport) job).invokeOnCompletion(new androidx.compose.foundation.contextmenu.c_2(this.viewModel, mainViewModel, 21));
                        // Navigation is skipped when StringsKt.t returns true for the artist name,
                        // although the sheet block and its handler have already been started.
                        if (!StringsKt.t(str)) {
                            NavController.b(navController, new ArtistProfile(str));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.navController;
                // The String captured in mainViewModel goes through CollectionsKt.I. The removal
                // call is made before the sheet block is started.
                playerViewModel.removeTrackFromPlaylists(((SheetContent.TrackActions) this.content).track, CollectionsKt.I((String) this.mainViewModel));
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                SheetState sheetState2 = (SheetState) this.sheetState;
                Job job2 = BuildersKt.c(coroutineScope2, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$onRemoveAction$1$1$1(sheetState2, null), 3);
                ((JobSupport) job2).invokeOnCompletion(new SheetErrorHandler(this.viewModel, 14));
                return Unit.INSTANCE;
            default:
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.scope;
                MainViewModel mainViewModel2 = (MainViewModel) this.mainViewModel;
                NavController navController2 = (NavController) this.navController;
                // The captured State must hold a Boolean. True downloads by song id with two null
                // arguments and leaves the sheets as they are; false closes both sheets before
                // opening Premium with "download_lock".
                if (((Boolean) ((State) this.sheetState).getValue()).booleanValue()) {
                    String songId = ((SheetContent.TrackActions) this.content).track.getSongId();
                    playerViewModel2.downloadManager.download(songId, null, null);
                } else {
                    mainViewModel2.hideSheet();
                    this.viewModel.hide();
                    NavController.b(navController2, new Premium("download_lock"));
                }
                return Unit.INSTANCE;
        }
    }
}
