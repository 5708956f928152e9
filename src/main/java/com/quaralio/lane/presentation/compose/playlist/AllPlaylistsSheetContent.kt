/*
 * Renders a titled, scrollable list of playlists in which tapping a row reports that playlist's id
 * to the caller. AllPlaylistsSheetContent lays out a title, a divider and a lazy list. It builds
 * one click lambda per playlist and hands it to PlaylistSheetItem, which only draws the row and
 * calls the lambda it receives. The composables hold no state of their own, so every value comes
 * from the parameters.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.presentation.theme.PrimaryFontFamily
import com.quaralio.lane.presentation.theme.SecondaryFontFamily

/**
 * With an empty list only the title and divider appear, because items emits no rows.
 */
@Composable
fun AllPlaylistsSheetContent(
    playlists: List<LanePlaylistItem>,
    onSelect: (playlistId: String) -> Unit,
) {
    // The 500dp height cap makes long lists scroll inside the lazy list instead of growing the
    // column. navigationBarsPadding keeps the last row clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 500.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.public_playlists_title),
            modifier = Modifier.padding(16.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge.copy(fontFamily = SecondaryFontFamily)
        )

        HorizontalDivider()

        LazyColumn(
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            // remember is keyed on both onSelect and item, so the same lambda is reused across
            // recompositions until either changes. items is given no key, so rows are identified
            // by their position in the list.
            items(items = playlists) { item ->
                val handleSelectClick = remember(onSelect, item) { { onSelect(item.playlistId) } }
                PlaylistSheetItem(
                    item = item,
                    onClick = handleSelectClick,
                )
            }
        }
    }
}

/**
 * The count is passed twice to pluralStringResource: once to choose the plural form and once as
 * the format argument shown in the text. The cover is cropped to a 56dp rounded square and uses
 * the playlist name as its content description.
 */
@Composable
internal fun PlaylistSheetItem(item: LanePlaylistItem, onClick: () -> Unit) {
    // clickable is applied to the whole ListItem, so the entire row is the tap target. The
    // transparent container lets the surrounding background show through.
    ListItem(
        headlineContent = {
            Text(
                text = item.playlistName,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = PrimaryFontFamily,
                maxLines = 1,
            )
        },
        modifier = Modifier
            .clickable(
                onClick = onClick,
            ),
        supportingContent = {
            val countText = pluralStringResource(id = R.plurals.track_count, item.tracksCount, item.tracksCount)

            Text(
                text = countText,
                fontFamily = SecondaryFontFamily,
                maxLines = 1,
            )
        },
        leadingContent = {
            AsyncImage(
                model = item.playlistImageUrl,
                contentDescription = item.playlistName,
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
        },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    )
}
