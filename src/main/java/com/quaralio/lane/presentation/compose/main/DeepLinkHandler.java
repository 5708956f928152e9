/*
 * Takes a string and always hides the sheet through MainViewModel first. Unless the string is
 * blank, it then navigates to a details screen: kind 0 reads the string as either an album or a
 * playlist, and any other kind reads it as an album id.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.navigation.AlbumDetails;
import com.quaralio.lane.presentation.navigation.PlaylistDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DeepLinkHandler implements Function1<String, Unit> {
    public final int kind;
    public final MainViewModel viewModel;
    public final NavHostController navController;

    public DeepLinkHandler(MainViewModel mainViewModel, NavHostController navHostController, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
        this.navController = navHostController;
    }

    @Override
    public final Unit invoke(String obj) {
        int kind = this.kind;
        String point = (String) obj;
        switch (kind) {
            case 0:
                point.getClass();
                viewModel.hideSheet();
                if (!StringsKt.isBlank(point)) {
                    NavHostController navController = this.navController;
                    // The prefix check is case-sensitive: "album:42" navigates to
                    // AlbumDetails("42"), "album:" navigates nowhere because the rest is blank,
                    // and "Album:42" or "abc" go to PlaylistDetails with the whole string and
                    // null.
                    if (StringsKt.startsWith(point, "album:", false)) {
                        String albumId = StringsKt.removePrefix(point, "album:");
                        if (!StringsKt.isBlank(albumId)) {
                            navController.navigate(new AlbumDetails(albumId));
                        }
                    } else {
                        navController.navigate(new PlaylistDetails(point, null));
                    }
                }
                break;
            default:
                point.getClass();
                // The sheet is hidden even for blank input, which then navigates nowhere.
                viewModel.hideSheet();
                if (!StringsKt.isBlank(point)) {
                    this.navController.navigate(new AlbumDetails(point));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
