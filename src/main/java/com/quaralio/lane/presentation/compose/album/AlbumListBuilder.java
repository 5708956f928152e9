/*
 * Given a LazyListScope, registers the album detail list's items in a fixed order, reading the
 * current AlbumDetailUiState from uiState at each step. The header and track items receive the
 * captured view models, callbacks and State objects, so the rows read them later while composing.
 * Because the conditions are checked again on each invoke, the loading placeholder and the footer
 * appear or disappear as the state changes.
 */
package com.quaralio.lane.presentation.compose.album;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fills the album detail list: header, tracks, an optional loading placeholder, the release footer and a bottom spacer.
 */
public final class AlbumListBuilder implements Function1 {
    public final boolean showHeader;
    public final AlbumDetailViewModel viewModel;
    public final Function1 onItemClick;
    public final State uiState;
    public final SheetViewModel sheetViewModel;
    /**
     * Header and footer content both receive this same MutableState.
     */
    public final MutableState expandedState;
    public final State isPlayingState;
    public final State downloadStatusState;
    public final State favoriteState;
    public final Function2 itemActions;
    public final State loadingState;

    public AlbumListBuilder(boolean z, AlbumDetailViewModel albumDetailViewModel, Function1 function1, State state, SheetViewModel sheetViewModel, MutableState mutableState, State state2, State state3, State state4, Function2 function2, State state5) {
        this.showHeader = z;
        this.viewModel = albumDetailViewModel;
        this.onItemClick = function1;
        this.uiState = state;
        this.sheetViewModel = sheetViewModel;
        this.expandedState = mutableState;
        this.isPlayingState = state2;
        this.downloadStatusState = state3;
        this.favoriteState = state4;
        this.itemActions = function2;
        this.loadingState = state5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.getClass();
        // Header content forwards the captured fields, plus the item scope, Composer and changed
        // flags, to albumHeaderItem. showHeader is only passed along: the header item is
        // registered whatever its value.
        Function3<LazyItemScope, Composer, Integer, Unit> headerContent = (itemScope, composer, changed) -> AlbumDetailScreenKt.albumHeaderItem(this.showHeader, this.viewModel, this.onItemClick, this.uiState, this.sheetViewModel, this.expandedState, this.isPlayingState, this.downloadStatusState, this.favoriteState, itemScope, composer, changed);
        // Registered first, so the header sits above every track.
        LazyListScope.f(lazyListScope, null, new ComposableLambdaImpl(-1153995394, headerContent, true), 3);
        // The track list is read once here. Size, key, contentType and itemContent all share this
        // one list instance, so indices line up within a single invoke.
        List list = ((AlbumDetailUiState) this.uiState.getValue()).tracks;
        androidx.compose.foundation.draganddrop.b itemKeyProvider = new androidx.compose.foundation.draganddrop.b(18);
        int size = list.size();
        // The key lambda combines itemKeyProvider with the list. itemContent also gets the view
        // models, itemActions and the State objects each row reads.
        Function1 key = new AlbumDetailScreenKt$AlbumDetailScreen$lambda$15$0$0$$inlined$itemsIndexed$default$1(itemKeyProvider, list);
        AlbumDetailScreenKt$AlbumDetailScreen$lambda$15$0$0$$inlined$itemsIndexed$default$2 contentType = new AlbumDetailScreenKt$AlbumDetailScreen$lambda$15$0$0$$inlined$itemsIndexed$default$2(list);
        AlbumDetailScreenKt$AlbumDetailScreen$lambda$15$0$0$$inlined$itemsIndexed$default$3 itemContent = new AlbumDetailScreenKt$AlbumDetailScreen$lambda$15$0$0$$inlined$itemsIndexed$default$3(list, this.viewModel, this.sheetViewModel, this.itemActions, this.uiState, this.isPlayingState, this.downloadStatusState, this.loadingState);
        lazyListScope.a(size, key, contentType, new ComposableLambdaImpl(2039820996, itemContent, true));
        // The placeholder is added only while isLoadingMoreTracks is true, and it comes after the
        // last track.
        if (((AlbumDetailUiState) this.uiState.getValue()).isLoadingMoreTracks) {
            LazyListScope.f(lazyListScope, null, ComposableSingletons$AlbumDetailScreenKt.placeholderListLambda, 3);
        }
        LaneAlbumItem laneAlbumItem = ((AlbumDetailUiState) this.uiState.getValue()).albumDetails;
        // The footer needs album details and is held back during the initial load: a null
        // albumDetails or a true isLoadingInitial leaves it out. Example: with details loaded and
        // isLoadingInitial false, the footer follows the tracks and any placeholder.
        if (laneAlbumItem != null && !((AlbumDetailUiState) this.uiState.getValue()).isLoadingInitial) {
            androidx.compose.foundation.contextmenu.h footerContent = new androidx.compose.foundation.contextmenu.h(laneAlbumItem, this.expandedState, 2);
            LazyListScope.f(lazyListScope, null, new ComposableLambdaImpl(581569260, footerContent, true), 3);
        }
        // Added unconditionally and last, so the spacer ends the list even when there are no
        // tracks.
        LazyListScope.f(lazyListScope, null, ComposableSingletons$AlbumDetailScreenKt.spacerLambda, 3);
        return Unit.INSTANCE;
    }
}
