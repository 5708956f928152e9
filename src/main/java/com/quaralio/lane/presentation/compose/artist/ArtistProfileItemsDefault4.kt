package com.quaralio.lane.presentation.compose.artist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.playlist.TrackListItemDefault
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

class ArtistProfileItemsDefault4(
    val `$items`: List<TrackData>,
    val `$viewModel`: ArtistProfileViewModel,
    val `$state`: State<ArtistProfileUiState>,
    val `$sheetViewModel`: SheetViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        val track = `$items`[index] as TrackData
        // Rows are inset 16 dp on the left and right. A click on the row and a tap on its
        // more-options button lead to different actions.
        TrackListItemDefault(
            Modifier.padding(horizontal = 16.dp),
            track,
            false,
            onPlay = fun() {
                // Playback starts from this track within recentTracks. That list is read from
                // `$state` at click time, not when the row was composed.
                `$viewModel`.playFromTrack(
                    track,
                    `$state`.value.recentTracks,
                )
            },
            onMoreOptionsClick = fun() {
                // The options button opens this track's actions with UNKNOWN as the event source.
                `$sheetViewModel`.showTrackActions(track, EventSource.UNKNOWN)
            },
        )
    }
}
