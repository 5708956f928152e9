/*
 * Re-invokes PlaylistDetailScreenKt.TrackListItemDefault_3f6hBDE with a stored modifier and track,
 * its current and playing flags, a long key, and click and long-click handlers, using a Composer
 * from p1. It returns Unit.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.domain.model.TrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrackListItemLambda implements Function2 {
    public final Modifier modifier;
    public final TrackData track;
    public final boolean isCurrent;
    public final boolean isPlaying;
    public final long trackKey;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedBits;
    public final int changedBits2;

    public TrackListItemLambda(Modifier modifier, TrackData track, boolean isCurrent, boolean isPlaying, long trackKey, Function0 onClick, Function0 onLongClick, int changedBits, int changedBits2) {
        this.modifier = modifier;
        this.track = track;
        this.isCurrent = isCurrent;
        this.isPlaying = isPlaying;
        this.trackKey = trackKey;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first flag word gets its lowest bit set and is updated, e.g. a stored 8 becomes 9
        // going in; changedBits2 is passed unchanged as the last argument.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // p2 is only null-checked, so a null throws NullPointerException before the track item
        // runs.
        p2.getClass();
        PlaylistDetailScreenKt.TrackListItemDefault_3f6hBDE(this.modifier, this.track, this.isCurrent, this.isPlaying, this.trackKey, this.onClick, this.onLongClick, (Composer) p1, i2, this.changedBits2);
        return Unit.INSTANCE;
    }
}
