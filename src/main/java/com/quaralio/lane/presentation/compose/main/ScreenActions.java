/*
 * Runs one of three actions on a ViewModel picked by kind: 0 shows the create-playlist menu, 1
 * dismisses an update, and any other value imports tracks using a pending token.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.lifecycle.ViewModel;

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.ImportViewModel;
import com.quaralio.lane.presentation.compose.update.UpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActions implements Function0<Unit> {
    public final ViewModel viewModel;
    public final int kind;

    public ScreenActions(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        // The stored ViewModel must be the type the kind expects, SheetViewModel for 0,
        // UpdateViewModel for 1 and ImportViewModel otherwise, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((SheetViewModel) viewModel).showCreatePlaylistMenu();
                break;
            case 1:
                ((UpdateViewModel) viewModel).dismissUpdate();
                break;
            default:
                ImportViewModel importViewModel = (ImportViewModel) this.viewModel;
                String str = importViewModel.pendingToken;
                if (str != null) {
                    importViewModel.importTracksToPlaylist(str, 15);
                    // Clearing the token after the import means a repeat invoke finds null and
                    // imports nothing.
                    importViewModel.pendingToken = null;
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
