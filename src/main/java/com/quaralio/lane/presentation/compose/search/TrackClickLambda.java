/*
 * Forwards a click on a smart-search track item to the stored callback, passing the track taken
 * from the item.
 */
package com.quaralio.lane.presentation.compose.search;

import com.quaralio.lane.domain.model.SmartSearchEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackClickLambda implements Function0 {
    public final int variant;
    public final Function1 onTrackClick;
    public final SmartSearchEntity.TrackItem trackItem;

    /**
     * The argument order is callback, item, then variant.
     */
    public TrackClickLambda(Function1 function1, SmartSearchEntity.TrackItem trackItem, int i) {
        this.variant = i;
        this.onTrackClick = function1;
        this.trackItem = trackItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so the variant does not change the behavior; any int
        // value gives the same result.
        switch (this.variant) {
            case 0:
                this.onTrackClick.invoke(this.trackItem.getTrack());
                break;
            default:
                this.onTrackClick.invoke(this.trackItem.getTrack());
                break;
        }
        return Unit.INSTANCE;
    }
}
