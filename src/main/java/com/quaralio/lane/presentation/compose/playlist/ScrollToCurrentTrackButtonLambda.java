/*
 * Re-invokes PlaylistDetailScreenKt.ScrollToCurrentTrackButton with the stored modifier, visible
 * flag, enabled flag and click handler and a Composer from p1, then returns Unit.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollToCurrentTrackButtonLambda implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;
    /**
     * Passed through untouched as the last argument of ScrollToCurrentTrackButton.
     */
    public final int changedBits2;

    public ScrollToCurrentTrackButtonLambda(Modifier modifier, boolean visible, boolean enabled, Function0 onClick, int changedBits, int changedBits2) {
        this.modifier = modifier;
        this.visible = visible;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first flag word is updated, with its lowest bit set; e.g. a stored 6 becomes 7
        // going in.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        p2.getClass();
        // changedBits2 goes in as stored, without passing through updateChangedFlags.
        PlaylistDetailScreenKt.ScrollToCurrentTrackButton(this.modifier, this.visible, this.enabled, this.onClick, (Composer) p1, i2, this.changedBits2);
        return Unit.INSTANCE;
    }
}
