/*
 * Serves as three one-argument callbacks picked by the variant. Variant 0 ignores its argument and
 * runs a stored action. Variant 1 navigates to a user profile for the given id. Any other variant
 * returns a string key for a search result item, built from its type, an id and a stored suffix.
 * Only the key branch returns something other than Unit.
 */
package com.quaralio.lane.presentation.compose.search;

import androidx.navigation.NavController;

import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.LaneArtistItem;
import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.LaneSearchResultItem;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.navigation.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultLambda implements Function1 {
    public final int variant;
    public final Object captured;

    public SearchResultLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Function0 onSearch = (Function0) this.captured;
                onSearch.invoke();
                return Unit.INSTANCE;
            case 1:
                NavController navController = (NavController) this.captured;
                String userId = (String) obj;
                navController.navigate(new UserProfile(userId));
                return Unit.INSTANCE;
            default:
                // Builds a list key from the item's type, its first available id and the suffix.
                String suffix = (String) this.captured;
                LaneSearchResultItem laneSearchResultItem = (LaneSearchResultItem) obj;
                String type = laneSearchResultItem.getType();
                TrackData trackData = laneSearchResultItem.getTrack();
                String id;
                // The id is taken from the track's song id first, then the artist, then the album,
                // then the playlist. A present artist ends the search even when its id is null, so
                // type T and suffix S then give the key T-null-S.
                if (trackData == null || (id = trackData.getSongId()) == null) {
                    LaneArtistItem artist = laneSearchResultItem.getArtist();
                    if (artist != null) {
                        id = artist.getId();
                    } else {
                        LaneAlbumItem album = laneSearchResultItem.getAlbum();
                        id = album != null ? album.getId() : null;
                        // The album branch falls through to the playlist when the album or its id
                        // is null.
                        if (id == null) {
                            LanePlaylistItem playlist = laneSearchResultItem.getPlaylist();
                            id = playlist != null ? playlist.getPlaylistId() : null;
                            if (id == null) {
                                // As a last resort the item's hashCode is used, so an item with no
                                // ids still gets a key, though equal items share it.
                                id = String.valueOf(laneSearchResultItem.hashCode());
                            }
                        }
                    }
                }
                // The key format is type-id-suffix; type track, id 42 and suffix top give
                // track-42-top.
                StringBuilder sb = new StringBuilder();
                sb.append(type);
                sb.append('-');
                sb.append(id);
                sb.append('-');
                sb.append(suffix);
                return sb.toString();
        }
    }
}
