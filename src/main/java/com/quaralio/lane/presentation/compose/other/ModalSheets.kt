package com.quaralio.lane.presentation.compose.other

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.theme.AppFontFamily

/**
 * Shows a playlist picker for one track and tracks the user's pending changes against the
 * playlists that already hold it. Nothing is sent while toggling rows; the changes go out only
 * through the bottom button, as the set of playlist ids to add the track to and the set to remove
 * it from.
 */
@Composable
fun AddToPlaylistSheetContent(
    data: TrackData,
    list: List<LanePlaylistItem>,
    onAdd: (TrackData, List<String>) -> Unit,
    onRemove: (TrackData, List<String>) -> Unit,
    onCreatePlaylist: () -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit
) {
    // Ensure stable initialization of initial state
    val initialSelectedIds = remember(list, data) {
        // Finds the playlists that hold the track, judged by containsTrack, and keeps their ids.
        // Keying on both list and data recomputes this when either changes. toSet collapses
        // duplicate ids.
        list.filter { it.containsTrack(data) }
            .map { it.playlistId }
            .toSet()
    }

    // Seeded from initialSelectedIds, reseeded when that set changes, and otherwise kept across
    // recompositions, so the user's toggles survive while the sheet is shown.
    val selectedPlaylistIds = remember(initialSelectedIds) {
        mutableStateOf(initialSelectedIds)
    }

    // Set difference against the starting state. For example, if the track starts in {A, B} and
    // the user unchecks B and checks C, the selection is {A, C}, so addedTo is {C}.
    val addedTo = selectedPlaylistIds.value - initialSelectedIds
    // In the same example, removedFrom is {B}. Re-checking B empties it again, so toggling a row
    // twice leaves no pending change.
    val removedFrom = initialSelectedIds - selectedPlaylistIds.value

    // Read in dp and used below to cap the list at half the screen height.
    val screenHeight = LocalConfiguration.current.screenHeightDp

    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box spans the full width so the centred title stays centred, while the back button
        // is pinned to the start edge independently.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            contentAlignment = Alignment.Center // Центрируем текст
        ) {
            // Кнопка "Назад", прижатая к левому краю
            IconButton(
                onClick = onBack,
                modifier = Modifier.align(Alignment.CenterStart),
                content = ComposableSingletonsModalSheetsKt.`lambda$_971427827`
            )

            // Текст по центру
            Text(
                stringResource(R.string.add_to_playlist_title),
                style = MaterialTheme.typography.titleLarge
            )
        }

        // fill = false lets a short list take only the height it needs. The heightIn cap makes a
        // long list scroll: with an 800 dp screen, it stops growing at 400 dp. The confirm button
        // below therefore stays visible either way.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false) // Позволяет списку не занимать лишнее место, если его мало
                .heightIn(max = (screenHeight / 2f).dp)
        ) {

            // The create-playlist button sits inside the lazy list as its first item, so it
            // scrolls away together with the rows.
            item {
                Button(
                    onClick = onCreatePlaylist,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp),
                    enabled = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.onSurface,
                        contentColor = MaterialTheme.colorScheme.surface,
                    ),
                    content = ComposableSingletonsModalSheetsKt.`lambda$148405580`
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            // Each row derives its checkmark from the current selection, not from the playlist
            // item, so it reflects toggles that have not been applied yet.
            items(list) { item ->
                val isChecked = selectedPlaylistIds.value.contains(item.playlistId)

                PlaylistSelectionItem(
                    item = item,
                    isSelected = isChecked,
                    onClick = {
                        selectedPlaylistIds.value = if (selectedPlaylistIds.value.contains(item.playlistId)) {
                            // A new set is assigned instead of changing the old one in place. The
                            // state holder then sees a different value and recomposes the rows and
                            // the confirm button.
                            selectedPlaylistIds.value - item.playlistId
                        } else {
                            // Adding an id that is already present cannot happen here, because the
                            // contains check above picks removal in that case.
                            selectedPlaylistIds.value + item.playlistId
                        }
                    }
                )
            }
        }


        Spacer(Modifier.height(16.dp))

        // The confirm button is enabled only when at least one add or remove is pending. Undoing
        // every toggle disables it again.
        val isEnabled = addedTo.isNotEmpty() || removedFrom.isNotEmpty()
        // The click handler is built from both difference sets, the add and remove callbacks, the
        // track and onDismiss. It is rebuilt on every recomposition, so it always captures the
        // latest differences.
        Button(
            onClick = TrackActionsDispatch(addedTo, onAdd, data, removedFrom, onRemove, onDismiss),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            enabled = isEnabled,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.onSurface,
                contentColor = MaterialTheme.colorScheme.surface,
            ),
            content = ComposableSingletonsModalSheetsKt.`lambda$325187393`
        )
    }
}

/**
 * Draws one selectable playlist row. The whole row is clickable and calls onClick. The checkbox
 * gets a null onCheckedChange, so it only displays isSelected and does not handle taps itself.
 */
@Composable
private fun PlaylistSelectionItem(item: LanePlaylistItem, isSelected: Boolean, onClick: () -> Unit) {
    // Main Layout for the Playlist Item
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The playlist with this exact id gets a drawn gradient tile with a heart icon instead of
        // a loaded cover image. Every other id goes to the image branch.
        if (item.playlistId == "lane_likes") {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFA92323),
                                Color(0xFFF1AFAF)
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = "Liked Songs",
                    tint = Color.White
                )
            }
        } else {
            // Other playlists load their cover from playlistImageUrl, sized and clipped to the
            // same 56 dp rounded square as the liked tile, so the rows line up.
            OptimizedShimmerAsyncImage(
                model = item.playlistImageUrl,
                contentDescription = item.playlistName,
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(5.dp))
            )
        }

        // The column after this spacer takes weight 1f, so it absorbs the remaining width and
        // pushes the checkbox to the end edge.
        Spacer(modifier = Modifier.width(16.dp))

        // Playlist title and count
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.playlistName,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontFamily = AppFontFamily
                )
            )

            // tracksCount is passed twice: once to choose the plural form and once as the
            // format argument.
            Text(
                text = LocalResources.current.getQuantityString(R.plurals.track_count, item.tracksCount, item.tracksCount),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Checkbox
        Checkbox(
            checked = isSelected,
            onCheckedChange = null
        )
    }

}
