/*
 * Four search-screen callbacks share this Function1, chosen by the stored mode: a tapped history
 * track (0), the filter chip row (1), a tapped search result (2) and submitted query text (3 or
 * any other value). Each mode casts subject, receiver and the argument to its own types, so
 * mismatched constructor arguments fail with ClassCastException. Modes 0 and 2 pass the tapped
 * track, a track list and an id string to SearchViewModel.playTrackInList.
 */
package com.quaralio.lane.presentation.compose.search;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import com.quaralio.lane.domain.model.LaneHistoryItem;
import com.quaralio.lane.domain.model.LaneSearchResultItem;
import com.quaralio.lane.domain.model.TrackData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class SearchCallback implements Function1 {
    public final Object subject;
    public final Object receiver;
    public final int mode;

    /**
     * Mode 3 shortcut: it stores the view model in receiver and the focus manager in subject, the
     * reverse of the argument order.
     */
    public SearchCallback(SearchViewModel searchViewModel, FocusManager focusManager) {
        this.mode = 3;
        this.receiver = searchViewModel;
        this.subject = focusManager;
    }

    public SearchCallback(Object obj, Object obj2, int i) {
        this.mode = i;
        this.subject = obj;
        this.receiver = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    SearchViewModel.SearchUiState.ShowHistory showHistory = (SearchViewModel.SearchUiState.ShowHistory) this.subject;
                    SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                    TrackData trackData = (TrackData) obj;
                    trackData.getClass();
                    // A null history list counts as empty, so the loop adds nothing and the tapped
                    // track alone is used.
                    List list = (List) showHistory.historyState.data;
                    Iterable history = list == null ? EmptyList.INSTANCE : list;
                    ArrayList arrayList = new ArrayList();
                    for (LaneHistoryItem item : (Iterable<LaneHistoryItem>) history) {
                        // Only TrackItem entries with non-null data are kept, in history order.
                        LaneHistoryItem.TrackItem trackItem = item instanceof LaneHistoryItem.TrackItem ? (LaneHistoryItem.TrackItem) item : null;
                        TrackData itemData = trackItem != null ? trackItem.getData() : null;
                        if (itemData != null) {
                            arrayList.add(itemData);
                        }
                    }
                    // Play the history tracks, or just the tapped one if none are tracks.
                    List tracks = arrayList.isEmpty() ? CollectionsKt.I(trackData) : arrayList;
                    // Deduplicates by song id and keeps the first occurrence, because HashSet.add
                    // returns false for a repeat. Example: B(song 1), C(song 2), D(song 1) give
                    // [B, C].
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator iterator = tracks.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (hashSet.add(((TrackData) next).getSongId())) {
                            arrayList2.add(next);
                        }
                    }
                    // A random UUID makes the id string differ on every history tap; mode 2 reuses
                    // its id for the same query and list.
                    searchViewModel.playTrackInList(trackData, arrayList2, "history:" + UUID.randomUUID());
                    LaneHistoryItem.TrackItem trackItem2 = new LaneHistoryItem.TrackItem(trackData);
                    // A TrackItem for the tapped track goes, with the view model, into
                    // SearchViewModel$onHistoryItemPlayed$1. BuildersKt.c receives it together
                    // with the CloseableCoroutineScope from ViewModelKt.a and
                    // DefaultIoScheduler.INSTANCE.
                    CloseableCoroutineScope scope = ViewModelKt.a(searchViewModel);
                    DefaultScheduler defaultScheduler = Dispatchers.a;
                    BuildersKt.c(scope, DefaultIoScheduler.INSTANCE,
                            new SearchViewModel$onHistoryItemPlayed$1(searchViewModel, trackItem2, null), 2);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Mode 1: subject is a SearchFilter and receiver a Function1, and both are
                    // handed to the chip item content. obj is the LazyListScope to fill.
                    SearchFilter searchFilter = (SearchFilter) this.subject;
                    Function1 function1 = (Function1) this.receiver;
                    LazyListScope scope = (LazyListScope) obj;
                    scope.getClass();
                    EnumEntries entries = SearchFilter.entries;
                    // All SearchFilter.entries are copied into one array that the content-type and
                    // item-content objects share. Its length is the count passed to scope.a, with
                    // null in the second slot.
                    SearchFilter[] filters = new SearchFilter[0];
                    Object[] filterArray = ((AbstractCollection) entries).toArray(filters);
                    int length = filterArray.length;
                    SearchScreenKt$FilterChipsRow$lambda$0$0$$inlined$items$default$3 contentTypes = new SearchScreenKt$FilterChipsRow$lambda$0$0$$inlined$items$default$3(filterArray);
                    SearchScreenKt$FilterChipsRow$lambda$0$0$$inlined$items$default$4 itemContent = new SearchScreenKt$FilterChipsRow$lambda$0$0$$inlined$items$default$4(filterArray,
                            searchFilter, function1);
                    scope.a(length, null, contentTypes, new ComposableLambdaImpl(-1781742563, itemContent, true));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SearchViewModel.SearchUiState.ShowResults showResults = (SearchViewModel.SearchUiState.ShowResults) this.subject;
                    SearchViewModel searchViewModel2 = (SearchViewModel) this.receiver;
                    TrackData trackData2 = (TrackData) obj;
                    trackData2.getClass();
                    // Only results whose getTrack is non-null are kept, in filteredResults order.
                    Iterable list2 = showResults.filteredResults;
                    ArrayList arrayList3 = new ArrayList();
                    for (LaneSearchResultItem laneSearchResultItem : (Iterable<LaneSearchResultItem>) list2) {
                        TrackData track = laneSearchResultItem.getTrack();
                        if (track != null) {
                            arrayList3.add(track);
                        }
                    }
                    // The id string is "search:" followed by the distinct query and the list's
                    // hashCode, with no separator. Example: query "rain" and a list hash of 42
                    // give "search:rain42", so the same query and list yield the same id.
                    Object value = searchViewModel2.distinctQuery.getValue();
                    int hashCode = list2.hashCode();
                    searchViewModel2.playTrackInList(trackData2, arrayList3, "search:" + value + hashCode);
                    // The tap is also passed to onSearchClicked$default with the song id, the text
                    // "TRACK" and the track, leaving the last two arguments null.
                    SearchViewModel.onSearchClicked$default(searchViewModel2, trackData2.getSongId(), "TRACK", trackData2, null, null, 24);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SearchViewModel searchViewModel3 = (SearchViewModel) this.receiver;
                    MutableStateFlow mutableStateFlow = searchViewModel3.pendingSearch;
                    FocusManager focusManager = (FocusManager) this.subject;
                    String str = (String) obj;
                    str.getClass();
                    MutableStateFlow mutableStateFlow2 = searchViewModel3.query;
                    // The query flow is written before pendingSearch is derived from it.
                    // Afterwards both hold the submitted text, unless StringsKt.t holds for it, in
                    // which case pendingSearch is null.
                    mutableStateFlow2.setValue(str);
                    if (StringsKt.t(str)) {
                        mutableStateFlow.setValue(null);
                    }
                    CharSequence item = (CharSequence) mutableStateFlow2.getValue();
                    mutableStateFlow.setValue(StringsKt.t(item) ? null : item);
                    focusManager.x(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
