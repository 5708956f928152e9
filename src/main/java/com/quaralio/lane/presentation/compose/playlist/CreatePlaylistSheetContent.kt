/*
 * Lays out a sheet with a title and two tappable option rows, one to create a playlist and one to
 * import tracks, each built by updateOptionRow from an icon, a title and a subtitle. Taps go
 * straight to onCreateClick or onImportClick. The sheet holds no state and does not close itself,
 * so the caller decides what follows a tap.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.titleFontFamily

/** The "+" menu of the library: create a new playlist or import one from another platform. */
@Composable
fun CreatePlaylistSheetContent(onCreateClick: () -> Unit, onImportClick: () -> Unit) {
    // navigationBarsPadding comes before the 16dp bottom padding, so the last row ends 16dp above
    // the system navigation bar rather than under it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(bottom = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.create_playlist_title),
            style = MaterialTheme.typography.titleLarge,
            fontFamily = titleFontFamily,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
        )
        updateOptionRow(
            Icons.AutoMirrored.Filled.QueueMusic,
            stringResource(R.string.option_playlist_title),
            stringResource(R.string.option_playlist_description),
            onCreateClick
        )
        // Built by the same call as the row above; the two rows differ only in icon, strings and
        // callback.
        updateOptionRow(
            Icons.Filled.Download,
            stringResource(R.string.import_tracks_title),
            stringResource(R.string.import_tracks_subtitle),
            onImportClick
        )
    }
}

/**
 * One full-width row with the icon on the left and the title over a muted subtitle. clickable sits
 * before padding in the modifier chain, so the 20dp by 12dp padding is part of the tap target and
 * ripple rather than a dead margin.
 */
@Composable
fun updateOptionRow(icon: ImageVector, title: String, subtitle: String, onAction: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onAction)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description; the title text beside it carries the meaning for
        // screen readers.
        Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp))
        Column {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
