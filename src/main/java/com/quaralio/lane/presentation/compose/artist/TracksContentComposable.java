/*
 * Wraps one of two composables from the artist tracks screen as a Function2 that Compose calls
 * with a composer and changed bits, handing the stored source to the chosen target.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable parts of the artist tracks screen: mode 0 for the artist name text, any other mode for the navigation icon button.
 */
public final class TracksContentComposable implements Function2 {
    public final int mode;
    public final Object source;

    public TracksContentComposable(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (int) changedObj;

        // source must match mode, a State for mode 0 and a Function0 for any other, or the cast
        // throws ClassCastException; the target's result is returned as is.
        switch (this.mode) {
            case 0:
                State artistName = (State) this.source;
                return ArtistTracksScreenKt.artistNameText(artistName, composer, changed);

            default:
                Function0 onNavigateBack = (Function0) this.source;
                return ArtistTracksScreenKt.navigationIconButton(onNavigateBack, composer, changed);
        }
    }
}
