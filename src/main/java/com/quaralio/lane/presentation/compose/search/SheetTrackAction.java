/*
 * Shows the track action sheet for a tapped track. invoke null-checks the TrackData, then calls
 * SheetViewModel.showTrackActions with EventSource.UNKNOWN. Both modes run the same steps;
 * SearchScreenLambda builds mode 0 for search result rows and mode 1 for hint entities.
 */
package com.quaralio.lane.presentation.compose.search;

import com.quaralio.lane.app.events.EventSource;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetTrackAction implements Function1 {

    public final int mode;

    public SheetTrackAction(SheetViewModel sheetViewModel, int i) {
        this.mode = i;
        this.sheetModel = sheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        TrackData trackData = (TrackData) obj;
        switch (i) {
            case 0:
                // A null track throws NullPointerException here, before the sheet model is called.
                trackData.getClass();
                EventSource eventSource = EventSource.UNKNOWN;
                this.sheetModel.showTrackActions(trackData, eventSource);
                return Unit.INSTANCE;
            default:
                trackData.getClass();
                EventSource eventSource2 = EventSource.UNKNOWN;
                this.sheetModel.showTrackActions(trackData, eventSource2);
                return Unit.INSTANCE;
        }
    }

    public final SheetViewModel sheetModel;
}
