/*
 * Draws one numbered row of the top-tracks list, entering with a slide and a fade. Its visibility
 * state starts hidden and targets shown, so the entrance plays when the row is first composed. A
 * click plays from this track, and a long click opens the track's actions with UNKNOWN as the
 * source.
 */
package com.quaralio.lane.presentation.compose.artist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

class ArtistProfileItemsIndexedDefault3(
    val `$items`: List<TrackData>,
    val `$viewModel`: ArtistProfileViewModel,
    val `$state`: State<ArtistProfileUiState>,
    val `$sheetViewModel`: SheetViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        val track = `$items`[index]
        // Each row slides in from half its height, staggered by its position.
        AnimatedVisibility(
            visibleState = remember { MutableTransitionState(false).apply { targetState = true } },
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 500, delayMillis = index * 50),
                initialOffsetY = fun(fullHeight: Int): Int {
                    // For example, a 120 px row starts 60 px below its place, and the row at index
                    // 3 waits 150 ms before it slides.
                    return fullHeight / 2
                },
            ) + fadeIn(animationSpec = tween(durationMillis = 400)),
        ) {
            // Index 0 is shown as 1, so the numbering starts at one.
            NumberedTrackListItem(
                data = track,
                index = index + 1,
                color = MaterialTheme.colorScheme.background,
                onClick = fun() {
                    // The top tracks are read from the state when the click happens, not when the
                    // row is composed.
                    `$viewModel`.playFromTrack(
                        track,
                        `$state`.value.topTracks,
                    )
                },
                onLongClick = fun() {
                    `$sheetViewModel`.showTrackActions(track, EventSource.UNKNOWN)
                },
            )
        }
    }
}
