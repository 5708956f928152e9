/*
 * Merges three single-argument lambdas whose meaning depends on kind. Kinds 0 and 2 receive a
 * LazyListScope and fill it from the library state and the notification state respectively. Kind 1
 * receives a playlist id and chooses between importing at once and showing the import-limit sheet.
 * The fields are reused with a different type for each kind. Each constructor fixes both the kind
 * and what each field holds, so invoke casts the fields to the types that its constructor stored.
 */
package com.quaralio.lane.presentation.compose.library;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.n_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.quaralio.lane.LibraryPagerLambda;
import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.badge.BadgeLambda;
import com.quaralio.lane.presentation.compose.home.HomeComposableRouter;
import com.quaralio.lane.presentation.compose.main.ScreenActions;
import com.quaralio.lane.presentation.compose.notifications.ComposableSingletons$NotificationCenterScreenKt;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterScreenKt$NotificationCenterScreen$lambda$12$0$1$0$$inlined$items$default$2;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterScreenKt$NotificationCenterScreen$lambda$12$0$1$0$$inlined$items$default$3;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterScreenKt$NotificationCenterScreen$lambda$12$0$1$0$$inlined$items$default$4;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterUiState;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterViewModel;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.ImportUiState;
import com.quaralio.lane.presentation.compose.timport.ImportViewModel;
import com.quaralio.lane.presentation.compose.timport.Platform;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LibraryListLambda implements Function1 {
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    /**
     * Holds NotificationCenterUiState for kind 2, the Boolean that lifts the import limit for kind
     * 1, and the first State handed to LibraryPagerLambda for kind 0.
     */
    public final State state;
    public final Object primary;
    public final ViewModel sheetModel;
    public final Object payload;
    public final Object secondary;
    public final Object extra;

    /**
     * Kind 2 stores the notification state in state and the notification callbacks in primary,
     * payload, secondary and extra.
     */
    public LibraryListLambda(State state, Function1 function1, NotificationCenterViewModel notificationCenterViewModel, Function2 function2, Function1 function12, MutableState mutableState) {
        this.kind = 2;
        this.state = state;
        this.primary = function1;
        this.sheetModel = notificationCenterViewModel;
        this.payload = function2;
        this.secondary = function12;
        this.extra = mutableState;
    }

    /**
     * Kind 0 stores the LibraryUiState holder in secondary and the NavController in extra.
     */
    public LibraryListLambda(Function0 function0, SheetViewModel sheetViewModel, LibraryViewModel libraryViewModel, State state, State state2, NavController navController) {
        this.kind = 0;
        this.primary = function0;
        this.sheetModel = sheetViewModel;
        this.payload = libraryViewModel;
        this.state = state;
        this.secondary = state2;
        this.extra = navController;
    }

    /**
     * Kind 1 stores the Boolean state in state and the ImportUiState holder in secondary.
     */
    public LibraryListLambda(ImportViewModel importViewModel, LanePlaylistItem lanePlaylistItem, SheetViewModel sheetViewModel, Platform platform, State state, State state2) {
        this.kind = 1;
        this.primary = importViewModel;
        this.payload = lanePlaylistItem;
        this.sheetModel = sheetViewModel;
        this.extra = platform;
        this.state = state;
        this.secondary = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope LazyColumn = (LazyListScope) obj;
                // The pager content is given to the scope first, before any of the conditional
                // content below.
                LazyColumn.b(new ComposableLambdaImpl(1674105354, new LibraryPagerLambda((Function0) primary, (SheetViewModel) sheetModel, (LibraryViewModel) payload, state, (State) secondary), true));
                // The state is read again with getValue at every check rather than once. The
                // import card content is added only when showImportCard is true and the filter is
                // All.
                if (((LibraryUiState) ((State) secondary).getValue()).showImportCard && ((LibraryUiState) ((State) secondary).getValue()).selectedFilter == LibraryFilter.All) {
                    LazyListScope.f(LazyColumn, null, new ComposableLambdaImpl(1389322393, new n_2((NavController) extra, 2), true), 3);
                }
                // While isLoading is true, filteredItems is not used at all, and the fixed
                // itemLambda is passed with the number 10 instead.
                if (((LibraryUiState) ((State) secondary).getValue()).isLoading) {
                    LazyListScope.g(LazyColumn, 10, ComposableSingletons$LibraryScreenKt.itemLambda);
                } else {
                    List list = ((LibraryUiState) ((State) secondary).getValue()).filteredItems;
                    HomeComposableRouter keyFactory = new HomeComposableRouter(1);
                    // The item count is the size of filteredItems read once here. An empty list
                    // gives 0 and adds no item content.
                    int size = list.size();
                    // Keys come from the HomeComposableRouter(1) instance applied over the same
                    // list. Item content also captures the NavController and the view model so
                    // that each row can act on them.
                    LibraryScreenKt$LibraryScreen$lambda$2$0$$inlined$itemsIndexed$default$1 keys = new LibraryScreenKt$LibraryScreen$lambda$2$0$$inlined$itemsIndexed$default$1(keyFactory, list);
                    LibraryScreenKt$LibraryScreen$lambda$2$0$$inlined$itemsIndexed$default$2 contentTypes = new LibraryScreenKt$LibraryScreen$lambda$2$0$$inlined$itemsIndexed$default$2(list);
                    LibraryScreenKt$LibraryScreen$lambda$2$0$$inlined$itemsIndexed$default$3 itemContent = new LibraryScreenKt$LibraryScreen$lambda$2$0$$inlined$itemsIndexed$default$3(list, (NavController) extra, (LibraryViewModel) payload);
                    LazyColumn.a(size, keys, contentTypes, new ComposableLambdaImpl(2039820996, itemContent, true));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ImportViewModel importViewModel = (ImportViewModel) primary;
                LanePlaylistItem playlist = (LanePlaylistItem) payload;
                SheetViewModel sheetViewModel = (SheetViewModel) sheetModel;
                Platform platform = (Platform) extra;
                State importState = (State) secondary;
                String playlistId = (String) obj;
                // Unboxing the state value means it must hold a non-null Boolean.
                boolean unlimited = (Boolean) state.getValue();
                LanePlaylistItem selected = ((ImportUiState) importViewModel.uiState.getValue()).selectedPlaylist;
                int tracksCount = 0;
                // selectedCount is taken from the view model's selectedPlaylist and is 0 when none
                // is selected, so having no selection never opens the limit sheet.
                int selectedCount = selected != null ? selected.getTracksCountLegacy() : 0;
                // Large imports show the limit sheet instead of importing right away.
                if (!unlimited && selectedCount > 15) {
                    // The target id is kept on the view model. On this path the import itself is
                    // not started.
                    importViewModel.pendingPlaylistId = playlistId;
                    if (playlist != null) {
                        // The count shown on the sheet comes from the captured playlist, not from
                        // selectedPlaylist, and stays 0 when that playlist is null.
                        tracksCount = playlist.getTracksCountLegacy();
                    }
                    Iterable previewTracks = CollectionsKt.d0(((ImportUiState) importState.getValue()).tracks, 4);
                    // The initial capacity comes from collectionSizeOrDefault, which falls back to
                    // 10 when the size is unknown. Whatever getCoverUrl returns is added in track
                    // order.
                    ArrayList coverUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previewTracks, 10));
                    for (TrackData track : (Iterable<TrackData>) previewTracks) {
                        coverUrls.add(track.getCoverUrl());
                    }
                    sheetViewModel.showImportLimitReached(tracksCount, coverUrls, platform, new ScreenActions(importViewModel, 2));
                } else {
                    // Below the limit, or when unlimited, the import runs with null as its second
                    // argument.
                    importViewModel.importTracksToPlaylist(playlistId, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                List notifications = ((NotificationCenterUiState) state.getValue()).notifications;
                // Notification keys come from the BadgeLambda(15) instance applied over the
                // notifications list.
                BadgeLambda keyFactory = new BadgeLambda(15);
                int size = notifications.size();
                NotificationCenterScreenKt$NotificationCenterScreen$lambda$12$0$1$0$$inlined$items$default$2 keys = new NotificationCenterScreenKt$NotificationCenterScreen$lambda$12$0$1$0$$inlined$items$default$2(keyFactory, notifications);
                NotificationCenterScreenKt$NotificationCenterScreen$lambda$12$0$1$0$$inlined$items$default$3 contentTypes = new NotificationCenterScreenKt$NotificationCenterScreen$lambda$12$0$1$0$$inlined$items$default$3(notifications);
                // Each notification row receives all four callbacks and the view model captured by
                // the kind 2 constructor.
                NotificationCenterScreenKt$NotificationCenterScreen$lambda$12$0$1$0$$inlined$items$default$4 itemContent = new NotificationCenterScreenKt$NotificationCenterScreen$lambda$12$0$1$0$$inlined$items$default$4(notifications, (Function1) primary, (NotificationCenterViewModel) sheetModel, (Function2) payload, (Function1) secondary, (MutableState) extra);
                LazyColumn2.a(size, keys, contentTypes, new ComposableLambdaImpl(802480018, itemContent, true));
                // itemSpacer is always added after the notification items, and placeholderList is
                // added after it only while isLoadingMore is true.
                LazyListScope.f(LazyColumn2, null, ComposableSingletons$NotificationCenterScreenKt.itemSpacer, 3);
                if (((NotificationCenterUiState) state.getValue()).isLoadingMore) {
                    LazyListScope.f(LazyColumn2, null, ComposableSingletons$NotificationCenterScreenKt.placeholderList, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
