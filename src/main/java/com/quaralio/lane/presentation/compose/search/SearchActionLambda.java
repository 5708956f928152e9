/*
 * Packs several search-screen click handlers into one Function0. The variant picks the branch,
 * callback holds the function or FocusManager to call, and argument holds the value to pass.
 * Variant 0 submits the query. Variants 1 to 5 hand a string, artist, album or item to a
 * one-argument callback. Any other variant passes a playlist's id and platform to a two-argument
 * callback.
 */
package com.quaralio.lane.presentation.compose.search;

import androidx.compose.ui.focus.FocusManager;

import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.LaneArtistItem;
import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.SmartSearchEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchActionLambda implements Function0 {
    public final int variant;
    public final Object callback;
    public final Object argument;

    public SearchActionLambda(Object obj, Object obj2, int i) {
        this.variant = i;
        this.callback = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Clears focus and submits the current query, or nothing if it is blank.
                FocusManager focusManager = (FocusManager) this.callback;
                SearchViewModel searchViewModel = (SearchViewModel) this.argument;
                // Focus is cleared before the blank check, so even a blank query dismisses focus.
                focusManager.clearFocus(false);
                // The query is read once, and that same value is both checked and submitted.
                String value = searchViewModel.getDistinctQuery().getValue();
                if (!StringsKt.isBlank(value)) {
                    searchViewModel.onSearchReleased(value);
                }
                break;
            case 1:
                ((Function1) this.callback).invoke((String) this.argument);
                break;
            case 2:
                ((Function1) this.callback).invoke(((SmartSearchEntity.ArtistItem) this.argument).getArtist());
                break;
            case 3:
                ((Function1) this.callback).invoke(((SmartSearchEntity.AlbumItem) this.argument).getAlbum());
                break;
            case 4:
                ((Function1) this.callback).invoke((LaneArtistItem) this.argument);
                break;
            case 5:
                ((Function1) this.callback).invoke((LaneAlbumItem) this.argument);
                break;
            default:
                ((Function2) this.callback).invoke(((LanePlaylistItem) this.argument).getPlaylistId(), ((LanePlaylistItem) this.argument).getPlatform());
                break;
        }
        return Unit.INSTANCE;
    }
}
