/*
 * Shows a sheet of capped height with a title and one of three bodies chosen by the ui state: a
 * centered spinner while loading, the error message in the error color, or a list of artist rows.
 * Each row is an ArtistRowItem. The sheet only maps a tap to the artist's id and gives that id to
 * onArtistClick.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.ResolveArtistResponse

/** The artists of a track; a tap hands the artist id to [onArtistClick]. */
@Composable
fun ArtistsListSheetContent(uiState: ArtistsSheetUiState, onArtistClick: (String) -> Unit) {
    // heightIn(max = 500.dp) bounds the sheet, so a long artist list scrolls inside the LazyColumn
    // instead of growing the sheet past 500dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 500.dp)
            .navigationBarsPadding()
    ) {
        Text(
            text = stringResource(R.string.artists_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(16.dp)
        )
        when (uiState) {
            is ArtistsSheetUiState.Loading -> Box(Modifier.fillMaxWidth().padding(24.dp)) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
            is ArtistsSheetUiState.Error -> Text(
                text = uiState.message,
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(16.dp)
            )
            is ArtistsSheetUiState.Success -> LazyColumn {
                // Keyed by artist id, so rows keep their state when the list changes; two entries
                // with the same id would make LazyColumn throw.
                items(uiState.artists, key = { it.id }) { artist ->
                    ArtistRowItem(artist) { onArtistClick(artist.id) }
                }
            }
        }
    }
}

/**
 * Shows a 48dp round avatar, loaded by Coil's AsyncImage and cropped to fill the circle, followed
 * by the name. clickable precedes padding, so the whole padded row is the tap target.
 */
@Composable
fun ArtistRowItem(artist: ResolveArtistResponse, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = artist.avatarUrl,
            contentDescription = null,
            modifier = Modifier.size(48.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Text(text = artist.name, style = MaterialTheme.typography.bodyLarge)
    }
}
