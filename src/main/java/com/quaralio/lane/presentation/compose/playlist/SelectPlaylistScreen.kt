/*
 * Shows one scrolling list: a back bar first, then a row that starts a new playlist, then one row
 * per playlist from the view model's playlists flow. The screen keeps no state of its own. It
 * reads the list only while its lifecycle is at least started, and it turns taps into onBack,
 * onCreate or onSelect with the tapped playlist's id. viewModel is the first parameter and has a
 * default, so callers pass the others by name.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.R

/**
 * Picks the playlist an import goes into: a "new playlist" row, then the user's cached playlists.
 * The chosen playlist id goes to [onSelect].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectPlaylistScreen(
    viewModel: SelectPlaylistViewModel = hiltViewModel(),
    paddingValues: PaddingValues,
    onSelect: (String) -> Unit,
    onCreate: () -> Unit,
    onBack: () -> Unit
) {
    val playlists by viewModel.playlists.collectAsStateWithLifecycle()
    // Only the bottom inset from paddingValues is applied. The top bar is a list item, so it
    // scrolls away with the rows instead of staying pinned.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = paddingValues.calculateBottomPadding())
    ) {
        item {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") }
                }
            )
        }
        item { newPlaylistItem(onCreate) }
        // Keys are playlist ids, so a row keeps its item state when the list reorders; two
        // playlists with the same id would make LazyColumn throw.
        items(playlists, key = { it.playlistId }) { playlist ->
            PlaylistSheetItem(item = playlist, onClick = { onSelect(playlist.playlistId) })
        }
    }
}

/**
 * A plain row for making a new playlist. As with the option rows elsewhere, clickable precedes
 * padding, so the whole padded width is the tap target.
 */
@Composable
fun newPlaylistItem(onCreate: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onCreate)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(40.dp))
        Text(stringResource(R.string.create_new_playlist), style = MaterialTheme.typography.bodyLarge)
    }
}
