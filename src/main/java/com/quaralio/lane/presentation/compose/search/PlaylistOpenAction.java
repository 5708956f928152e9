/*
 * Navigation callback for a playlist row in search results. invoke takes two strings, builds a
 * PlaylistDetails route from them in the given order, and navigates the captured NavController to
 * it.
 */
package com.quaralio.lane.presentation.compose.search;

import androidx.navigation.NavController;

import com.quaralio.lane.presentation.navigation.PlaylistDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaylistOpenAction implements Function2<String, String, Unit> {
    public final NavController navController;

    public PlaylistOpenAction(NavController navController) {
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(String obj, String obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // A null argument throws NullPointerException here, before any navigation happens.
        str.getClass();
        str2.getClass();
        PlaylistDetails details = new PlaylistDetails(str, str2);
        this.navController.navigate(details);
        return Unit.INSTANCE;
    }
}
