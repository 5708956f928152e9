/*
 * Turns artist and album picks in search into a navigation step plus a call on the search view
 * model. Kinds 0 and 1 wrap the item as a history entry and report it through onHistoryItemClicked
 * before navigating. Kinds 2 to 5 navigate first and then report through onSearchClicked with a
 * type tag of "ALBUM" or "ARTIST". Only kind 3 checks the id, skipping navigation when an artist
 * id is blank. Two constructors take the same three values in different orders and fill the same
 * fields.
 */
package com.quaralio.lane.presentation.compose.search;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.LaneArtistItem;
import com.quaralio.lane.domain.model.LaneHistoryItem;
import com.quaralio.lane.presentation.navigation.AlbumDetails;
import com.quaralio.lane.presentation.navigation.ArtistProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

public final class SearchNavigationHandler implements Function1 {
    /**
     * Kinds 0, 3 and the default take an artist; kinds 1, 2 and 4 take an album. Any value outside
     * 0 to 4 reaches the default artist branch.
     */
    public final int kind;
    public final NavController navController;
    public final SearchViewModel viewModel;

    public SearchNavigationHandler(NavController navController, SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.navController = navController;
        this.viewModel = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LaneArtistItem artist = (LaneArtistItem) obj;
                // The artist is wrapped in LaneHistoryItem.ArtistItem because onHistoryItemClicked
                // takes a history item rather than a raw artist.
                LaneHistoryItem.ArtistItem artistItem = new LaneHistoryItem.ArtistItem(artist);
                SearchViewModel searchViewModel = this.viewModel;
                searchViewModel.onHistoryItemClicked(artistItem);
                // Only the artist id goes into the route; the rest of the item goes to the view
                // model.
                this.navController.navigate(new ArtistProfile(artist.getId()));
                return Unit.INSTANCE;
            case 1:
                LaneAlbumItem album = (LaneAlbumItem) obj;
                LaneHistoryItem.AlbumItem albumItem = new LaneHistoryItem.AlbumItem(album);
                SearchViewModel searchViewModel2 = this.viewModel;
                searchViewModel2.onHistoryItemClicked(albumItem);
                this.navController.navigate(new AlbumDetails(album.getId()));
                return Unit.INSTANCE;
            case 2:
                LaneAlbumItem album2 = (LaneAlbumItem) obj;
                // Kinds 2 and 4 run the same steps, so a change to one does not carry over to the
                // other.
                this.navController.navigate(new AlbumDetails(album2.getId()));
                // The track and artist arguments are passed as null, so only the
                // album is passed on.
                this.viewModel.onSearchClicked(album2.getId(), "ALBUM", null, null, album2);
                return Unit.INSTANCE;
            case 3:
                LaneArtistItem artist2 = (LaneArtistItem) obj;
                // ArtistProfile is skipped when the id is blank. onSearchClicked
                // still runs with that same id.
                if (!StringsKt.isBlank(artist2.getId())) {
                    this.navController.navigate(new ArtistProfile(artist2.getId()));
                }
                // The track and album arguments are passed as null, so the artist
                // argument is kept.
                this.viewModel.onSearchClicked(artist2.getId(), "ARTIST", null, artist2, null);
                return Unit.INSTANCE;
            case 4:
                LaneAlbumItem album3 = (LaneAlbumItem) obj;
                this.navController.navigate(new AlbumDetails(album3.getId()));
                this.viewModel.onSearchClicked(album3.getId(), "ALBUM", null, null, album3);
                return Unit.INSTANCE;
            default:
                LaneArtistItem artist3 = (LaneArtistItem) obj;
                // Unlike kind 3, no blank check is made here, so a blank id still reaches
                // ArtistProfile.
                this.navController.navigate(new ArtistProfile(artist3.getId()));
                this.viewModel.onSearchClicked(artist3.getId(), "ARTIST", null, artist3, null);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the first constructor, with the view model and controller taken in
     * the opposite order; the int is still the kind.
     */
    public SearchNavigationHandler(SearchViewModel searchViewModel, NavController navController, int i) {
        this.kind = i;
        this.viewModel = searchViewModel;
        this.navController = navController;
    }
}
