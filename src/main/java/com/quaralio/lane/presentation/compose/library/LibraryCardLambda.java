/*
 * Function2 that calls one of two composables again with its stored modifier, click callback and
 * both flag ints, using the Composer it receives and ignoring the second argument. Kind 0 calls
 * ImportTracksCard and kind 1 calls EditPlaylistButton.
 */
package com.quaralio.lane.presentation.compose.library;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.presentation.compose.playlist.PlaylistDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LibraryCardLambda implements Function2 {
    // Selects which composable this instance re-invokes.
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int otherChanged;

    /**
     * This parameter order (callback first) fixes kind 1, so it leads to EditPlaylistButton.
     */
    public LibraryCardLambda(Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
        this.otherChanged = i2;
    }

    /**
     * This parameter order (modifier first) fixes kind 0, so it leads to ImportTracksCard.
     */
    public LibraryCardLambda(Modifier modifier, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
        this.otherChanged = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The lowest bit of changed is set before updateChangedFlags runs, so changed 6 is
                // passed on as 7; otherChanged is forwarded unchanged.
                LibraryScreenKt.ImportTracksCard(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.otherChanged);
                return Unit.INSTANCE;
            default:
                PlaylistDetailScreenKt.EditPlaylistButton(this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.otherChanged);
                return Unit.INSTANCE;
        }
    }
}
