/*
 * Renders the playback queue sheet: a header naming the source being played from, the current
 * track, and a reorderable list of the tracks that follow it. QueueSheetContent reads playback
 * state, queue and context info from QueueViewModel and derives the upcoming slice from them. It
 * keeps a local copy of that slice, which drag steps rearrange freely. Only when a drag stops is
 * one move sent to the player, mapped back to full-queue positions. Header taps and removals go up
 * through callbacks, and the private composables below supply the header, the row with its drag
 * handle and the dragging visuals.
 */
package com.quaralio.lane.presentation.compose.queue

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.playlist.TrackListItemDefault
import com.quaralio.lane.presentation.theme.MainFontFamily
import com.quaralio.lane.presentation.theme.TitleFontFamily
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * onRemove receives a position in the full queue, not in the upcoming list, and onPlay receives
 * the id of the context shown in the header.
 */
@Composable
fun QueueSheetContent(
    model: QueueViewModel = hiltViewModel(),
    onRemove: (Int) -> Unit,
    onPlay: (String) -> Unit,
) {
    val feedback = LocalHapticFeedback.current
    val playbackState by model.playbackState.collectAsStateWithLifecycle()
    val queueState by model.queue.collectAsStateWithLifecycle()
    val contextInfo by model.contextInfo.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val currentTrack = playbackState.currentTrack

    // Position of the current track in the full queue, matched by songId, or -1 when nothing is
    // playing or the track is not in the queue; with repeated songIds the first match wins.
    val currentIndex = remember(currentTrack, queueState) {
        queueState.indexOfFirst { it.songId == playbackState.currentTrack?.songId }
    }
    // Tracks after the current one, copied out of the sublist view. Example: a queue of 6 with
    // currentIndex 2 gives queue positions 3 to 5, while currentIndex -1 or the last track gives
    // an empty list.
    val upcoming = remember(queueState, currentIndex) {
        if (currentIndex != -1 && currentIndex + 1 < queueState.size) {
            queueState.subList(currentIndex + 1, queueState.size).toList()
        } else {
            emptyList()
        }
    }
    // Drag-editable copy of upcoming that the list renders; it is seeded once and afterwards
    // refreshed only by the effect below.
    val upcomingState = remember { mutableStateOf(upcoming) }
    // True from onDragStarted until onDragStopped, and while set, queue updates leave the local
    // order alone.
    val draggingState = remember { mutableStateOf(false) }
    // Keep the locally reordered list while a drag is in progress
    LaunchedEffect(upcoming) {
        if (!draggingState.value) {
            upcomingState.value = upcoming
        }
    }
    // songId of the row being dragged, read when the drag ends to find its old and new positions,
    // then cleared.
    val draggedId = remember { mutableStateOf<String?>(null) }
    // Runs for each step of a drag with LazyColumn positions and only rearranges the local list;
    // the player is not touched until the drag stops.
    val reorderableState = rememberReorderableLazyListState(listState) { from, to ->
        val list = upcomingState.value.toMutableList()
        // Items placed before the upcoming tracks: header, section title and, if known, the current track
        val offset = if (currentIndex != -1) 3 else 2
        // Example: with the current track shown, index 0 is the header, 1 the current track and 2
        // the section title, so LazyColumn index 4 maps to list position 1.
        val fromIndex = from.index - offset
        val toIndex = to.index - offset
        // Steps that land on a non-track item such as the header are ignored, though the list is
        // still reassigned as a new instance.
        if (fromIndex >= 0 && fromIndex < list.size && toIndex >= 0 && toIndex < list.size) {
            // Moves one element: [A, B, C] moved from 0 to 2 becomes [B, C, A].
            list.add(toIndex, list.removeAt(fromIndex))
            feedback.performHapticFeedback(HapticFeedbackType(27))
        }
        upcomingState.value = list
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)
            .padding(bottom = 16.dp),
        state = listState,
    ) {
        // The header must stay the first item, because the offset in the reorder callback counts
        // the items placed before the tracks.
        item(contentType = "header") {
            QueueHeaderContent(contextInfo, onPlay)
        }
        // The list is built after composition, when the queue may have emptied since currentIndex was found.
        val current = queueState.getOrNull(currentIndex)
        // Shown only when the current track is found; its callbacks are no-ops, so tapping it does
        // nothing.
        if (current != null) {
            item {
                TrackListItemDefault(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    track = current,
                    isCurrentTrack = true,
                    showMoreOptions = false,
                    onPlay = {},
                    onMoreOptionsClick = {}
                )
            }
        }
        item {
            SectionHeader(stringResource(R.string.queue_header_next_up))
        }
        // Rows are keyed by songId so a dragged row keeps its identity while it moves; Compose
        // needs these keys to be unique, so upcoming songIds are expected to be distinct.
        items(
            upcomingState.value,
            key = { it.songId },
            contentType = { "queue_track" }
        ) { data ->
            ReorderableItem(reorderableState, key = data.songId) { isDragging ->
                val interactionSource = remember { MutableInteractionSource() }
                // This modifier ends up on the handle icon only, so drags start from the icon
                // rather than from the whole row.
                val dragHandleModifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp)
                    .draggableHandle(
                        interactionSource = interactionSource,
                        onDragStarted = {
                            draggingState.value = true
                            draggedId.value = data.songId
                            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        },
                        onDragStopped = {
                            draggingState.value = false
                            feedback.performHapticFeedback(HapticFeedbackType(9))
                            val id = draggedId.value
                            if (id != null) {
                                // start is the track's full-queue position before the drag, and
                                // target is its position among the upcoming tracks after it.
                                val start = queueState.indexOfFirst { it.songId == id }
                                val target = upcomingState.value.indexOfFirst { it.songId == id }
                                if (start != -1 && target != -1) {
                                    // Converts the upcoming position back to a full-queue index.
                                    // Example: with currentIndex 2, a track at queue position 5
                                    // dropped at the top of upcoming gives target 0 and abs 3, so
                                    // moveMediaItem(5, 3) is issued.
                                    val abs = currentIndex + 1 + target
                                    // No move is sent when the track is dropped back where it
                                    // started.
                                    if (start != abs) {
                                        model.musicPlayer.runWhenConnected {
                                            it.moveMediaItem(start, abs)
                                        }
                                    }
                                }
                            }
                            draggedId.value = null
                        }
                    )
                // The trailing lambda becomes the track item's onPlay, so tapping a row reports
                // that track's full-queue position to onRemove; nothing is reported if the track
                // has left the queue.
                QueueTrackItemRow(data = data, isDragging = isDragging, modifier = dragHandleModifier) {
                    val listIndex = queueState.indexOfFirst { it.songId == data.songId }
                    if (listIndex != -1) {
                        onRemove(listIndex)
                    }
                }
            }
        }
    }
}

@Composable
private fun QueueHeaderContent(
    info: QueueContextInfo?,
    onClick: (String) -> Unit,
) {
    // The source chip appears only when context info exists, but the now-playing title below is
    // always shown.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 15.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            if (info != null) {
                Column{
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .clickable {
                                // Passes the context id, not its name, to the caller.
                                onClick(info.id)
                            }
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.primary.copy(0.1f),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(end = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The id "lane_likes" gets a fixed gradient tile with a heart icon; any
                        // other context loads imageUrl, cropped into a 32 dp square.
                        if (info.id == "lane_likes") {
                            Box(
                                Modifier
                                    .size(32.dp)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            colors = listOf(
                                                Color(0xFFA92323),
                                                Color(0xFFF1AFAF)
                                            )
                                        )
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    Icons.Filled.Favorite,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = Color.White
                                )
                            }
                        } else {
                            AsyncImage(
                                model = info.imageUrl, null, modifier = Modifier.size(32.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.playing_from_title),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 10.sp,
                                style = MaterialTheme.typography.labelSmall.copy(fontFamily = MainFontFamily)
                            )
                            // The context name is capped at 140 dp on one line, with an ellipsis
                            // when it is longer.
                            Text(
                                text = info.name,
                                modifier = Modifier.widthIn(max = 140.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.labelMedium.copy(fontFamily = TitleFontFamily)
                            )
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                    HorizontalDivider(
                        color = MaterialTheme.colorScheme.outlineVariant
                    )
                }
            }

        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.queue_header_now_playing),
            fontWeight = FontWeight.Bold,
            fontFamily = MainFontFamily,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Lays out a track row with the handle icon at the end. The track item takes the remaining width
 * through weight(1f), and the given modifier is applied to the icon alone.
 */
@Composable
private fun trackItemWithDragHandle(
    modifier:Modifier,
    data: TrackData,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(1f)) {
            // The container is transparent so the colour of the enclosing Surface shows through
            // while the row is dragged.
            TrackListItemDefault(
                modifier = Modifier.padding(horizontal = 10.dp),
                track = data,
                isCurrentTrack = false,
                showMoreOptions = false,
                containerColor = Color.Transparent,
                onPlay = onClick,
                onMoreOptionsClick = {}
            )
        }
        Icon(
            imageVector = Icons.Rounded.DragHandle,
            contentDescription = "Reorder",
            modifier = modifier
        )
    }
}

@Composable
private fun QueueTrackItemRow(
    data: TrackData,
    isDragging: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Elevation animates between 0 and 8 dp as isDragging flips, giving the lifted row a shadow.
    val elev by animateDpAsState(
        targetValue = if (isDragging) 8.dp else 0.dp,
        label = "elevation"
    )
    // The row turns primaryContainer while dragged and stays transparent otherwise.
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = if (isDragging) MaterialTheme.colorScheme.primaryContainer else Color.Transparent,
        shadowElevation = elev
    ) {
        trackItemWithDragHandle(modifier, data, onClick)
    }
}

/**
 * Bold small-title label with a 16 dp horizontal inset, used here for the title above the upcoming
 * tracks.
 */
@Composable
internal fun SectionHeader(s: String) {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 15.dp),
        text = s,
        fontWeight = FontWeight.Bold,
        fontFamily = MainFontFamily,
        style = MaterialTheme.typography.titleSmall
    )
}
