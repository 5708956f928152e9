/*
 * Handles one-off playlist UI events as they are collected. A download-limit event opens the sheet
 * view model's limit prompt for the event's user. A scroll event animates the list toward the
 * target track.
 */
package com.quaralio.lane.presentation.compose.playlist

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import kotlinx.coroutines.flow.FlowCollector

class PlaylistUiEventCollector(
    private val sheetViewModel: SheetViewModel,
    private val density: Density,
    private val listState: LazyListState,
    private val configuration: Configuration
) : FlowCollector<PlaylistUiEvent> {
    override suspend fun emit(value: PlaylistUiEvent) {
        when (value) {
            is PlaylistUiEvent.ShowDownloadLimit -> sheetViewModel.showDownloadLimitReached(
                value.user
            )

            is PlaylistUiEvent.ScrollToTrack -> {
                // Offset by half the screen height so the track ends up centered
                val itemHeightPx =
                    with(density) { configuration.screenHeightDp.dp.toPx() / 2 }
                // The target is shifted one position past the event's index. The offset is
                // negative half the screen height in pixels: for example, an 800dp screen at
                // density 2 gives 1600px, halved to 800, so the item stops 800px below the
                // viewport's start.
                listState.animateScrollToItem(
                    value.index + 1,
                    -itemHeightPx.toInt()
                )
            }
        }
    }
}
