/*
 * A one-argument callback that closes both sheet layers and then navigates using the captured
 * string; the argument passed in is ignored. The constructor used fixes kind. kind 0 opens the
 * artist profile for that string. kind 1 routes the string to album details or playlist details.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.navigation.NavController;

import com.quaralio.lane.presentation.compose.main.MainViewModel;
import com.quaralio.lane.presentation.navigation.AlbumDetails;
import com.quaralio.lane.presentation.navigation.ArtistProfile;
import com.quaralio.lane.presentation.navigation.PlaylistDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final /* synthetic */ class SheetNavigationHandler implements Function1 {
    public final /* synthetic */ String argument;
    public final /* synthetic */ MainViewModel mainViewModel;
    public final /* synthetic */ NavController navController;
    public final /* synthetic */ SheetViewModel viewModel;
    public final /* synthetic */ int kind;

    /**
     * The two constructors differ only in the order of the NavController and the string, and that
     * order alone picks the behaviour. Swapping them at a call site switches between artist
     * navigation and album/playlist navigation.
     */
    public /* synthetic */ SheetNavigationHandler(final SheetViewModel viewModel, final MainViewModel mainViewModel, final NavController navController, final String argument) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.mainViewModel = mainViewModel;
        this.navController = navController;
        this.argument = argument;
    }

    public /* synthetic */ SheetNavigationHandler(final SheetViewModel viewModel, final MainViewModel mainViewModel, final String argument, final NavController navController) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.mainViewModel = mainViewModel;
        this.argument = argument;
        this.navController = navController;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // kind 0 lands here because the switch has no explicit case 0.
            default: {
                // In every branch, the sheet view model and the main view model are both hidden
                // before navigate is called.
                this.viewModel.hide();
                this.mainViewModel.hideSheet();
                this.navController.navigate(new ArtistProfile(this.argument), null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.hide();
                this.mainViewModel.hideSheet();
                final String argument = this.argument;
                // The prefix test is case-sensitive (ignoreCase false). "album:abc" opens
                // AlbumDetails("abc"), while "Album:abc" falls through to
                // PlaylistDetails("Album:abc").
                if (StringsKt.startsWith(argument, "album:", false)) {
                    this.navController.navigate(new AlbumDetails(StringsKt.removePrefix(argument, "album:")), null, null);
                } else if (argument.equals("lane_likes")) {
                    // The platform is passed as null, which is also its default.
                    this.navController.navigate(new PlaylistDetails("lane_likes", null), null, null);
                } else {
                    // Any other string, including an empty one, is passed whole to
                    // PlaylistDetails.
                    this.navController.navigate(new PlaylistDetails(argument, null), null, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
