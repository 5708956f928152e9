/*
 * Adapts one search view model to single-argument callbacks. The int given to the constructor
 * picks which of four actions invoke runs, and the argument is cast to the type that action
 * expects. Kind 0 removes a history item, 1 updates the query, 2 updates the filter, and any other
 * value plays a track and reports the click. Each branch returns Unit.INSTANCE, so callers get no
 * result back.
 */
package com.quaralio.lane.presentation.compose.search;

import androidx.lifecycle.ViewModelKt;

import com.quaralio.lane.domain.model.LaneHistoryItem;
import com.quaralio.lane.domain.model.TrackData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

public final class SearchEventHandler implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 reaches the track branch.
     */
    public final int kind;
    public final SearchViewModel viewModel;

    public SearchEventHandler(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.viewModel = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A mismatched argument throws ClassCastException here, so each kind must be
                // paired with input of the matching type.
                LaneHistoryItem item = (LaneHistoryItem) obj;
                final SearchViewModel searchViewModel = this.viewModel;
                searchViewModel.removeFromHistory(item);
                return Unit.INSTANCE;
            case 1:
                String newQuery = (String) obj;
                final SearchViewModel searchViewModel2 = this.viewModel;
                searchViewModel2.getClass();
                searchViewModel2.onUpdateQuery(newQuery);
                // The query is always stored.
                return Unit.INSTANCE;
            case 2:
                SearchFilter newFilter = (SearchFilter) obj;
                final SearchViewModel searchViewModel3 = this.viewModel;
                searchViewModel3.getClass();
                searchViewModel3.onUpdateFilter(newFilter);
                return Unit.INSTANCE;
            default:
                TrackData track = (TrackData) obj;
                SearchViewModel searchViewModel4 = this.viewModel;
                // Plays the track as a one-element list built by CollectionsKt.listOf. The source
                // tag is "hint:" plus the song id, e.g. "hint:42".
                searchViewModel4.playTrackInList(track, CollectionsKt.listOf(track), "hint:" + track.getSongId());
                // Runs after playback is started, with "TRACK" as the type and the track object;
                // the last two arguments are null.
                searchViewModel4.onSearchClicked(track.getSongId(), "TRACK", track, null, null);
                return Unit.INSTANCE;
        }
    }
}
