/*
 * Shows one artist's tracks in a scaffold whose top bar shows the artist name and a back button
 * wired to onBack. The screen re-renders from ArtistTracksViewModel's uiState and draws one of
 * three bodies: a spinner, an error message, or the track list. Tapping a row hands the whole
 * current track list and the tapped position to the view model's playerController. The row's
 * options button opens track actions through the shared SheetViewModel.
 */
package com.quaralio.lane.presentation.compose.artist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.presentation.compose.other.ErrorScreen
import com.quaralio.lane.presentation.compose.playlist.TrackListItemDefault
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArtistTracksScreen(
    values: PaddingValues,
    onBack: () -> Unit,
    sheetViewModel: SheetViewModel,
    viewModel: ArtistTracksViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates stop while the screen is not at least
    // started, and the last value is kept.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(state.artistName)
                },
                navigationIcon = {
                    IconButton(
                        onClick = onBack,
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        content = { padding ->
            if (state.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else if (state.error != null) {
                // The error branch is reached only when loading is false, which makes the non-null
                // assertion hold for this read.
                ErrorScreen(
                    message = state.error!!
                )
            } else {
                LazyColumn(
                    modifier = Modifier.padding(padding),
                    contentPadding = PaddingValues(
                        bottom = values.calculateBottomPadding() + 16.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Rows are drawn in list order, so the index matches the track's position in
                    // state.tracks.
                    itemsIndexed(state.tracks) { index, track ->
                        TrackListItemDefault(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            track = track,
                            isCurrentTrack = false,
                            onPlay = {
                                val list = viewModel.uiState.value.tracks
                                if (list.isNotEmpty()) {
                                    // Tapping the third row sends index 2 with the full list under
                                    // the id "artist:" followed by the artist id.
                                    viewModel.playerController.addTracks(
                                        listId = "artist:${viewModel.artistTracks.artistId}",
                                        index = index,
                                        tracks = list,
                                    )
                                }
                            },
                            onMoreOptionsClick = { sheetViewModel.showTrackActions(track, EventSource.UNKNOWN) }
                        )
                    }
                }
            }
        }
    )
}
