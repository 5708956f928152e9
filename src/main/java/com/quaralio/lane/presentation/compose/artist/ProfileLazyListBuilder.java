/*
 * Builds the rows of a profile screen's lazy column from values captured by one of two
 * constructors, each of which fixes the kind. Several fields are shared by both layouts and hold
 * different types depending on the kind, so invoke casts them back using the same pairing the
 * constructors set up. The artist layout reads an ArtistProfileUiState from a State while building
 * and creates the albums, recent-tracks and related-artist parts only when that data is present.
 * The user layout creates the badge part only when the profile has badges. Most pieces are wrapped
 * in a ComposableLambdaImpl and passed to LazyListScope.f.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.v3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.quaralio.lane.domain.model.LaneArtistItem;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.profile.PaddingItemContent;
import com.quaralio.lane.presentation.compose.profile.UserProfileScreenKt;
import com.quaralio.lane.presentation.compose.profile.UserProfileViewModel;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fills the lazy column of a profile screen: kind 0 builds the artist profile, any other kind the user profile.
 */
public final class ProfileLazyListBuilder implements Function1 {
    public final int kind;
    /**
     * Holds a LaneArtistItem for kind 0 and a UserInfo for kind 1; invoke casts it to match.
     */
    public final Object item;
    public final float spacing;
    public final ViewModel viewModel;
    /**
     * Typed Object because it holds a NavController for the artist layout and a Function0 for the
     * user layout.
     */
    public final Object navController;
    public final State stateHolder;
    /**
     * Holds the State of ArtistProfileUiState for kind 0 and the constructor's function1 for kind
     * 1.
     */
    public final Object uiState;
    public final SheetViewModel sheetViewModel;
    /**
     * A Function2 in the artist layout and a Function1 in the user layout, hence the shared
     * Function type.
     */
    public final Function onItemClick;
    public final Function1 onAction;
    /**
     * Despite its name, this holds the onShowAllTracks Function3 for kind 0; only kind 1 stores
     * PaddingValues here.
     */
    public final Object contentPadding;

    // User profile list
    public ProfileLazyListBuilder(
            UserInfo profile, float spacing, UserProfileViewModel viewModel,
             Function0 navigate, SheetViewModel sheetViewModel,Function1 onAction,
            Function1 function1, State stateHolder, Function1 onItemClick,
            PaddingValues  contentPadding
    ) {
        // Kind 1 sends invoke to its default branch, which reads navController as Function0,
        // uiState as Function1 and contentPadding as PaddingValues, so changing what is stored
        // here means changing those casts too.
        this.kind = 1;
        this.item = profile;
        this.spacing = spacing;
        this.viewModel = viewModel;
        this.navController = navigate;
        this.sheetViewModel = sheetViewModel;
        this.onAction = onAction;
        this.uiState = function1;
        this.stateHolder = stateHolder;
        this.onItemClick = onItemClick;
        this.contentPadding = contentPadding;
    }


    // Artist profile list
    public ProfileLazyListBuilder(
            LaneArtistItem item, float spacing,
            ArtistProfileViewModel viewModel,
            NavController navController, State stateHolder, State uiState, SheetViewModel sheetViewModel,
            Function2 onItemClick, Function1 onAction, Function3 onShowAllTracks
    ) {
        // Kind 0 selects the artist branch, which reads uiState as State, onItemClick as Function2
        // and contentPadding back as the Function3 passed in as onShowAllTracks.
        this.kind = 0;
        this.item = item;
        this.spacing = spacing;
        this.viewModel = viewModel;
        this.navController = navController;
        this.stateHolder = stateHolder;
        this.uiState = uiState;
        this.sheetViewModel = sheetViewModel;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.contentPadding = onShowAllTracks;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                LazyListScope $this$LazyColumn = (LazyListScope) obj;
                LaneArtistItem artist = (LaneArtistItem) this.item;
                ArtistProfileViewModel viewModel = (ArtistProfileViewModel) this.viewModel;
                NavController navController = (NavController) this.navController;
                State uiState = (State) this.uiState;
                Function2 onItemClick = (Function2) this.onItemClick;
                Function3 onShowAllTracks = (Function3) this.contentPadding;

                $this$LazyColumn.getClass();
                ComposableLambdaImpl function42 = new ComposableLambdaImpl(621798021, new v3(this.spacing, 1), true);
                LazyListScope.f($this$LazyColumn, null, function42, 3);
                ComposableLambdaImpl function43 = new ComposableLambdaImpl(-983469828,
                        new androidx.compose.foundation.lazy.layout.h(artist, viewModel, navController, this.stateHolder, 2), true);
                LazyListScope.f($this$LazyColumn, null, function43, 3);
                // The top-tracks header is a shared singleton lambda, passed as is rather than
                // wrapped in a new ComposableLambdaImpl.
                LazyListScope.f($this$LazyColumn, null, ComposableSingletons$ArtistScreenKt.topTracksHeader, 3);

                // Top tracks, keyed by index and item
                List trackSection = ((ArtistProfileUiState) uiState.getValue()).topTracks;
                androidx.compose.foundation.draganddrop.b keyProvider = new androidx.compose.foundation.draganddrop.b(19);
                int size = trackSection.size();
                ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$itemsIndexed$default$1 key = new ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$itemsIndexed$default$1(keyProvider, trackSection);
                ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$itemsIndexed$default$2 contentType = new ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$itemsIndexed$default$2(trackSection);
                ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$itemsIndexed$default$3 function44 = new ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$itemsIndexed$default$3(trackSection, viewModel, uiState, this.sheetViewModel);
                // The track count is fixed here from the list's size; the key, content-type and
                // content helpers all get the same list, and the content helper also gets the view
                // model, the UI state and the sheet view model.
                $this$LazyColumn.items(size, key, contentType, new ComposableLambdaImpl(2039820996, function44, true));

                // Only a null check, so a non-null but empty albums value still builds the albums
                // title and content.
                if (((ArtistProfileUiState) uiState.getValue()).groupedAlbums.albums != null) {
                        ComposableLambdaImpl albumsTitle = new ComposableLambdaImpl(-1454240224,
                                new androidx.compose.foundation.contextmenu.h(onItemClick, artist, 5), true);
                        LazyListScope.f($this$LazyColumn, null, albumsTitle, 3);
                        // The albums content receives the uiState object itself rather than its
                        // current value, plus onAction from the constructor.
                        ComposableLambdaImpl albumsContent = new ComposableLambdaImpl(-371641385,
                                new androidx.compose.material3.carousel.a_2(uiState, artist, this.onAction, 2), true);
                        LazyListScope.f($this$LazyColumn, null, albumsContent, 3);
                }

                // When recent tracks exist, a title is built with onShowAllTracks, followed by a
                // keyed list with its own key, content-type and content helpers.
                if(!((ArtistProfileUiState) uiState.getValue()).recentTracks.isEmpty()) {
                        ComposableLambdaImpl recentTitle = new ComposableLambdaImpl(1103569367,
                                new androidx.compose.foundation.contextmenu.h(onShowAllTracks, artist, 6), true);
                        LazyListScope.f($this$LazyColumn, null, recentTitle, 3);
                        List recentTracks = ((ArtistProfileUiState) uiState.getValue()).recentTracks;
                        androidx.room.d recentKeyProvider = new androidx.room.d(27);
                        int recentSize = recentTracks.size();
                        ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$items$default$2 recentKey = new ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$items$default$2(recentKeyProvider, recentTracks);
                        ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$items$default$3 recentContentType = new ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$items$default$3(recentTracks);
                        ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$items$default$4 recentContent = new ArtistScreenKt$ArtistProfileScreen$lambda$2$0$11$0$$inlined$items$default$4(recentTracks, viewModel, uiState, this.sheetViewModel);
                        $this$LazyColumn.items(recentSize, recentKey, recentContentType, new ComposableLambdaImpl(802480018, recentContent, true));
                }

                // Related artists are checked on the artist item passed to the constructor, not on
                // uiState.
                if(!artist.getRelatedArtists().isEmpty()) {
                        ComposableLambdaImpl relatedArtists = new ComposableLambdaImpl(-1609045864,
                                new androidx.compose.foundation.contextmenu.h(artist, navController, 7), true);
                        LazyListScope.f($this$LazyColumn, null, relatedArtists, 3);
                }
               return Unit.INSTANCE;
            }

            default: {
                LazyListScope $this$LazyColumn = (LazyListScope) obj;
                UserInfo profile = (UserInfo) this.item;
                UserProfileViewModel viewModel = (UserProfileViewModel) this.viewModel;
                Function0 navigate = (Function0) this.navController;
                Function1 function1 = (Function1) this.uiState;
                Function1 onItemClick = (Function1) this.onItemClick;
                PaddingValues contentPadding = (PaddingValues) this.contentPadding;

                $this$LazyColumn.getClass();
                // The user layout builds a piece from spacing first, then the header, the optional
                // badges, the sections and the bottom padding piece, in that order.
                LazyListScope.f($this$LazyColumn, null, new ComposableLambdaImpl(487269071, new v3(this.spacing, 2), true), 3);
                // Fields are copied into locals so the lambdas below capture these values; the
                // fields are final, so the copies always equal them.
                SheetViewModel sheetViewModel = this.sheetViewModel;
                Function1 onAction = this.onAction;
                State stateHolder = this.stateHolder;
                // The three lambda parameters are passed through untouched after the captured
                // profile, view model and callbacks.
                Function3 header = (given0, given1, given2) -> UserProfileScreenKt.userInfoHeaderItem(profile, viewModel,
                        navigate, sheetViewModel, onAction, function1, stateHolder, given0, given1, given2);
                LazyListScope.f($this$LazyColumn, null, new ComposableLambdaImpl(798283192, header, true), 3);
                // getBadges() must not return null, or isEmpty() throws NullPointerException; an
                // empty list skips the badge piece entirely.
                if (!profile.getBadges().isEmpty()) {
                    androidx.compose.material3.carousel.a_2 badges = new androidx.compose.material3.carousel.a_2(profile,
                            sheetViewModel, stateHolder, 5);
                    LazyListScope.f($this$LazyColumn, null, new ComposableLambdaImpl(622105364, badges, true), 3);
                }
                // Sections get onItemClick from the user-profile constructor, cast here to
                // Function1.
                Function3 sections = (given0, given1, given2) -> UserProfileScreenKt.userSectionsItem(profile, onItemClick,
                        sheetViewModel, stateHolder, given0, given1, given2);
                LazyListScope.f($this$LazyColumn, null, new ComposableLambdaImpl(1211189399, sections, true), 3);
                // Receives the PaddingValues stored from the constructor's contentPadding.
                PaddingItemContent bottomPadding = new PaddingItemContent(contentPadding, 1);
                LazyListScope.f($this$LazyColumn, null, new ComposableLambdaImpl(1624095606, bottomPadding, true), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
