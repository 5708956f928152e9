/*
 * Sends every event from the playlist view model's event flow to a single
 * PlaylistUiEventCollector, which is built from the sheet view model, density, list state and
 * configuration. The call suspends for as long as collection runs.
 */
package com.quaralio.lane.presentation.compose.playlist

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

suspend fun collectPlaylistEvents(
    viewModel: PlaylistDetailViewModel,
    sheetViewModel: SheetViewModel,
    density: Density,
    listState: LazyListState,
    configuration: Configuration
) {
    viewModel.events.collect(
        PlaylistUiEventCollector(
            sheetViewModel,
            density,
            listState,
            configuration
        )
    )
}
