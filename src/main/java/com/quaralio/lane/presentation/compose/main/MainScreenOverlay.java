/*
 * Bundles two unrelated three-argument lambdas behind one class. The variant chooses the branch
 * and fixes the receiver's expected type: a Compose State for 0, and a NavHostController for any
 * other value.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.navigation.ArtistTracks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MainScreenOverlay implements Function3 {
    // Selects which bundled lambda runs.
    public final int variant;
    public final Object receiver;

    public MainScreenOverlay(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                // The arguments arrive as scope, composer and an Integer, and are reordered so
                // that the captured state comes first for overlayContent.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                State state = (State) this.receiver;
                return MainScreenKt.overlayContent(state, scope, composer, intValue);
            }
            default: {
                NavHostController navController = (NavHostController) this.receiver;
                String artistId = (String) obj;
                String artistName = (String) obj2;
                List tracks = (List) obj3;
                // All three arguments are null-checked through getClass before the ArtistTracks
                // route is built. A null in any of them throws NullPointerException, and nothing
                // is passed on.
                artistId.getClass();
                artistName.getClass();
                tracks.getClass();
                NavController.b(navController, new ArtistTracks(artistId, artistName, tracks));
                return Unit.INSTANCE;
            }
        }
    }
}
