/*
 * Reads the current AlbumDetailUiState from the Compose State on each invoke and passes its album
 * details to SheetViewModel.showAlbumActions. Both variants end in the same call. They differ only
 * in which references get a getClass null check before it.
 */
package com.quaralio.lane.presentation.compose.album;

import androidx.compose.runtime.State;

import com.quaralio.lane.app.events.EventSource;
import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.presentation.compose.sheets.SheetContent;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the album actions sheet for the album currently shown.
 */
public final class AlbumActionsSheetAction implements Function0 {
    public final int variant;
    public final SheetViewModel sheetViewModel;
    public final State uiState;

    public AlbumActionsSheetAction(SheetViewModel sheetViewModel, State state, int i) {
        this.variant = i;
        this.sheetViewModel = sheetViewModel;
        this.uiState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SheetViewModel sheetViewModel = this.sheetViewModel;
                LaneAlbumItem laneAlbumItem = ((AlbumDetailUiState) this.uiState.getValue()).getAlbumDetails();
                // getClass() throws NullPointerException when getAlbumDetails() returns null, so a
                // missing album stops here before the sheet view model is touched.
                laneAlbumItem.getClass();
                EventSource eventSource = EventSource.UNKNOWN;
                sheetViewModel.showAlbumActions(laneAlbumItem);
                break;
            default:
                LaneAlbumItem laneAlbumItem2 = ((AlbumDetailUiState) this.uiState.getValue()).getAlbumDetails();
                laneAlbumItem2.getClass();
                EventSource eventSource2 = EventSource.UNKNOWN;
                SheetViewModel sheetViewModel2 = this.sheetViewModel;
                // In this variant the sheet view model is null-checked as well, after the album
                // details.
                sheetViewModel2.getClass();
                sheetViewModel2.showAlbumActions(laneAlbumItem2);
                break;
        }
        return Unit.INSTANCE;
    }
}
