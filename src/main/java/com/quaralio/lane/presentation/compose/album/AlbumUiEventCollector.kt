/*
 * Collects album UI events from a flow and forwards download-limit events to the sheet view model.
 */
package com.quaralio.lane.presentation.compose.album

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import kotlinx.coroutines.flow.FlowCollector

class AlbumUiEventCollector(
    private val viewModel: SheetViewModel
) : FlowCollector<AlbumUiEvent> {
    override suspend fun emit(value: AlbumUiEvent) {
        // A download-limit event that has a null user is dropped with no action.
        when (value) {
            is AlbumUiEvent.ShowDownloadLimit -> value.user?.let { viewModel.showDownloadLimitReached(it) }
        }
    }
}
