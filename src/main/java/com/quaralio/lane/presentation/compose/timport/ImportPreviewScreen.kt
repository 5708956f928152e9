/*
 * Shows the playlist found on the other platform and its tracks, all read from the view model's
 * collected UI state. A LaunchedEffect keyed on the playlist starts loadPreviewTracks once the
 * playlist has arrived and no tracks are loaded, loading or failed. The list then shows
 * placeholders, an error row or the header and tracks, according to isPreviewLoading,
 * previewPlaylist, isLoadingTracks and tracksError. The reverse toggle is local to this screen and
 * changes only the display order.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.theme.AppFontFamily
import com.quaralio.lane.presentation.theme.TitleFontFamily

/**
 * The playlist found on the other platform and its tracks. "Add to playlist" goes on to pick the
 * target playlist (onSelectPlaylist); the list order can be reversed.
 */
@Composable
fun ImportPreviewScreen(
    model: ImportViewModel,
    padding: PaddingValues,
    onBack: () -> Unit,
    onSelectPlaylist: () -> Unit
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // Kept with remember, not in the view model, so the order goes back to normal once the screen
    // leaves composition.
    var reversed by remember { mutableStateOf(false) }
    val playlist = state.previewPlaylist
    // asReversed gives a reversed view of the list without copying it, so toggling does not
    // rebuild the track list.
    val tracks = if (reversed) state.previewTracks.asReversed() else state.previewTracks

    // The web-login and bot flows only fetch the playlist; its tracks are loaded here once it
    // arrives (the link flow has started loading them already).
    LaunchedEffect(playlist) {
        // Reads the current value instead of the collected state, so the check sees changes made
        // since the last recomposition.
        val current = model.uiState.value
        // The checks keep the load from starting twice: tracks already present, a load in
        // progress, or an earlier failure. A failed load is not retried from here while
        // tracksError is set.
        if (playlist != null && current.previewTracks.isEmpty() && !current.isLoadingTracks && current.tracksError == null) {
            model.loadPreviewTracks()
        }
    }

    Column(Modifier.fillMaxSize().padding(padding)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { ComposableSingletonsImportPreviewScreen.backIcon() }
            Text(
                stringResource(R.string.import_preview_title),
                modifier = Modifier.weight(1f),
                fontFamily = TitleFontFamily,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = { reversed = !reversed }) { ComposableSingletonsImportPreviewScreen.reverseListIcon() }
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 120.dp)) {
            when {
                // While the playlist itself loads, eight placeholder rows stand in for the whole
                // list.
                state.isPreviewLoading -> items(8) { ComposableSingletonsImportPreviewScreen.historyPlaceholderItem(this, it) }
                // No playlist once loading has ended means the preview failed, so one error row is
                // shown.
                playlist == null -> item(content = ComposableSingletonsImportPreviewScreen.loadErrorItem)
                else -> {
                    // The header comes first once the playlist exists; the track section below it
                    // follows its own loading and error state.
                    item { importPreviewItem(playlist, onSelectPlaylist) }
                    when {
                        // Track rows are keyed by songId, and LazyColumn requires keys to be
                        // unique, so a repeated songId in previewTracks would fail here.
                        state.isLoadingTracks -> items(8) { ComposableSingletonsImportPreviewScreen.historyPlaceholderItem(this, it) }
                        state.tracksError != null -> item(content = ComposableSingletonsImportPreviewScreen.loadErrorItem)
                        else -> items(tracks, key = { it.songId }) { PreviewTrackRow(it) }
                    }
                }
            }
        }
    }
}

/**
 * The header of the preview: cover, name, track count and the button that picks the target
 * playlist.
 */
@Composable
fun importPreviewItem(playlist: LanePlaylistItem, onSelectPlaylist: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
            model = playlist.playlistImageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(160.dp).clip(RoundedCornerShape(12.dp))
        )
        Spacer(Modifier.height(12.dp))
        Text(playlist.playlistName, fontFamily = TitleFontFamily, style = MaterialTheme.typography.titleLarge)
        Row(Modifier.padding(top = 4.dp)) { importPreviewTrackCount(playlist) }
        Spacer(Modifier.height(16.dp))
        // Enabled only when the playlist has at least one track id, so an empty playlist cannot go
        // on to the target picker.
        Button(onClick = onSelectPlaylist, enabled = playlist.getTracksIdsOnly().isNotEmpty()) {
            Text(stringResource(R.string.add_to_playlist_title), fontFamily = AppFontFamily)
        }
    }
}

@Composable
fun RowScope.importPreviewTrackCount(playlist: LanePlaylistItem) {
    // count is passed twice: once to choose the plural form and once as the format argument shown
    // in the text.
    val count = playlist.getTracksCountLegacy()
    Text(
        pluralStringResource(R.plurals.track_count, count, count),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun PreviewTrackRow(track: TrackData) {
    // One track row: a 48dp cover, then the title and the artists, each cut to one line with an
    // ellipsis.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AsyncImage(
            model = track.coverUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp))
        )
        Spacer(Modifier.width(12.dp))
        // The weight-1 Box takes the width left after the cover and the spacer, so long text gets
        // an ellipsis instead of widening the row.
        Box(Modifier.weight(1f)) {
            Column {
                Text(track.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Text(
                    track.artistsDisplayedName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
