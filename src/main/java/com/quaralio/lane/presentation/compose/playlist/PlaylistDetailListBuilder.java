/*
 * Fills a LazyColumn for the playlist detail screen from the current PlaylistDetailUiState. It
 * always adds a header item first, built from every stored input except content and downloadState.
 * It then adds either a single ComposableSingletons a item, when there are no tracks and no
 * refresh is running, or one indexed item per track. After that comes a b item while more tracks
 * load, and a final c item. The order of the calls here is the order the rows appear, so the
 * header stays first and the c item last.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import coil3.request.ImageRequest;

import com.quaralio.lane.presentation.compose.home.HomeComposableRouter;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistDetailListBuilder implements Function1 {
    public final String playlistName;
    public final ImageRequest coverRequest;
    public final boolean isEditable;
    public final Function0 onBack;
    public final PlaylistDetailViewModel viewModel;
    public final SheetViewModel sheetViewModel;
    public final Function1 onTrackSelected;
    /**
     * Read afresh at each check below, so the empty test, the track list and the loading flag each
     * see the value current at that moment.
     */
    public final State uiState;
    public final MutableState editState;
    public final State selectionState;
    public final State menuState;
    public final State dialogState;
    public final State sheetState;
    public final State scrollState;
    public final Function2 content;
    public final State downloadState;

    public PlaylistDetailListBuilder(String playlistName, ImageRequest coverRequest, boolean isEditable, Function0 onBack, PlaylistDetailViewModel viewModel, SheetViewModel sheetViewModel, Function1 onTrackSelected, State uiState, MutableState editState, State selectionState, State menuState, State dialogState, State sheetState, State scrollState, Function2 content, State downloadState) {
        this.playlistName = playlistName;
        this.coverRequest = coverRequest;
        this.isEditable = isEditable;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.sheetViewModel = sheetViewModel;
        this.onTrackSelected = onTrackSelected;
        this.uiState = uiState;
        this.editState = editState;
        this.selectionState = selectionState;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.scrollState = scrollState;
        this.content = content;
        this.downloadState = downloadState;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope $this$LazyColumn = (LazyListScope) p1;
        $this$LazyColumn.getClass();
        // Added first on each call, so it comes before every track row; it captures every stored
        // input except content and downloadState.
        LazyListScope.f($this$LazyColumn, null, new ComposableLambdaImpl(-157933540, new PlaylistDetailItemLambda(this.playlistName, this.coverRequest, this.isEditable, this.onBack, this.viewModel, this.sheetViewModel, this.onTrackSelected, this.uiState, this.editState, this.selectionState, this.menuState, this.dialogState, this.sheetState, this.scrollState), true), 3);
        // An empty list while isRefreshing is true falls through to the track branch, which then
        // adds zero items instead of the a item.
        if (((PlaylistDetailUiState) this.uiState.getValue()).tracks.isEmpty() && !((PlaylistDetailUiState) this.uiState.getValue()).isRefreshing) {
            LazyListScope.f($this$LazyColumn, null, ComposableSingletons$PlaylistDetailScreenKt.a, 3);
        } else {
            // Read once here so that the count, the key lambda, the span lambda and the item
            // content all use the same list instance.
            List tracks = ((PlaylistDetailUiState) this.uiState.getValue()).tracks;
            int i2 = 27;
            HomeComposableRouter logicLambda = new HomeComposableRouter(i2);
            PlaylistDetailScreenKt$PlaylistDetailScreen$lambda$24$0$0$0$$inlined$itemsIndexed$default$1 keyLambda = new PlaylistDetailScreenKt$PlaylistDetailScreen$lambda$24$0$0$0$$inlined$itemsIndexed$default$1(logicLambda, tracks);
            PlaylistDetailScreenKt$PlaylistDetailScreen$lambda$24$0$0$0$$inlined$itemsIndexed$default$2 spanLambda = new PlaylistDetailScreenKt$PlaylistDetailScreen$lambda$24$0$0$0$$inlined$itemsIndexed$default$2(tracks);
            PlaylistDetailScreenKt$PlaylistDetailScreen$lambda$24$0$0$0$$inlined$itemsIndexed$default$3 contentType = new PlaylistDetailScreenKt$PlaylistDetailScreen$lambda$24$0$0$0$$inlined$itemsIndexed$default$3(tracks, this.viewModel, this.sheetViewModel, this.dialogState, this.sheetState, this.uiState, this.content, this.selectionState, this.menuState, this.downloadState);
            // One indexed item per track; e.g. with 12 tracks, tracks.size() gives 12 entries,
            // each built by the shared contentType lambda.
            $this$LazyColumn.a(tracks.size(), keyLambda, spanLambda, new ComposableLambdaImpl(2039820996, contentType, true));
        }
        // Checked separately from the branch above, so the b item can follow either the a item or
        // the track rows.
        if (((PlaylistDetailUiState) this.uiState.getValue()).isLoadingMoreTracks) {
            LazyListScope.f($this$LazyColumn, null, ComposableSingletons$PlaylistDetailScreenKt.b, 3);
        }
        // Appended on every call, so it is always the last item.
        LazyListScope.f($this$LazyColumn, null, ComposableSingletons$PlaylistDetailScreenKt.c, 3);
        return Unit.INSTANCE;
    }
}
