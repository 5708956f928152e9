/*
 * Turns a one-argument click handler and a track into a no-argument callback that hands the stored
 * track to the handler. Both branches of invoke do the same thing, so kind has no effect on the
 * result.
 */
package com.quaralio.lane.presentation.compose.search;

import com.quaralio.lane.domain.model.TrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackClickCallback implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final TrackData track;

    public TrackClickCallback(Function1 function1, TrackData trackData, int i) {
        this.kind = i;
        this.onClick = function1;
        this.track = trackData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.track);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.track);
                return Unit.INSTANCE;
        }
    }
}
