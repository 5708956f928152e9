/*
 * Renders a bottom-sheet body where the user reorders and removes tracks from a playlist before
 * committing the result. EditPlaylistTracksSheetContent keeps a private copy of the incoming list
 * in Compose state. Drag callbacks from the reorderable library and per-row remove taps both
 * replace that copy with a new list. Nothing reaches the caller until Save passes the edited copy
 * to onSave, and Cancel only calls onCancel. EditTrackRow draws one row and receives the
 * drag-handle modifier from the parent, so dragging starts only from the handle icon.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.quaralio.lane.R
import com.quaralio.lane.app.utils.TrackUtils
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.theme.actionFont
import com.quaralio.lane.presentation.theme.artistFont
import com.quaralio.lane.presentation.theme.titleFont
import com.quaralio.lane.presentation.theme.trackTitleFont

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * The state is remembered without a key on tracks, so a new tracks argument after the first
 * composition is ignored while this content stays in the composition. The edited list is handed
 * out only through onSave.
 */
@Composable
fun EditPlaylistTracksSheetContent(
    tracks: List<TrackData>,
    onCancel: () -> Unit,
    onSave: (List<TrackData>) -> Unit
) {

    // 管理本地列表状态
    val currentTracks = remember { mutableStateOf(tracks) }

    // The lazy list state is shared by the LazyColumn and the reorder state so the library can map
    // drag positions to list indices.
    val listState = rememberLazyListState()
    val hapticFeedback = LocalHapticFeedback.current

    // 3. 初始化拖拽状态
    val reorderState = rememberReorderableLazyListState(listState) { from, to ->
        // 更新列表顺序
        currentTracks.value = currentTracks.value.toMutableList().apply {
            // Removing first and then inserting at the target index puts the item exactly at
            // to.index. For example, moving from 0 to 2 in [A,B,C,D] turns [B,C,D] into [B,C,A,D].
            // Working on a toMutableList copy gives the state a new list instance.
            add(to.index, removeAt(from.index))
        }
        // 触发震动反馈
        hapticFeedback.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
    }

    // The sheet takes 90% of the available height. The remaining space lets the sheet host show
    // its own surroundings.
    Column(
        modifier = Modifier
            .fillMaxHeight(0.9f)
            .fillMaxWidth(1f)
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        // 顶部栏
        Box(modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 14.dp)) {
            // Cancel, title and Save are stacked in one Box and aligned start, center and end, so
            // long localized strings can overlap rather than wrap.
            Text(
                text = stringResource(R.string.action_cancel),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 12.sp,
                fontFamily = actionFont,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { onCancel() }
            )
            Text(
                text = stringResource(R.string.edit_playlist_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 13.sp,
                fontFamily = titleFont,
                textAlign = TextAlign.Center,
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.titleMedium
            )

            // The current edited list is sent, including any reorders and removals made so far.
            Text(
                text = stringResource(R.string.save),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
                fontFamily = actionFont,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onSave(currentTracks.value) }
            )
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant.copy(0.2f))

        // 4. 可拖拽列表
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 24.dp)
        ) {
            // songId is the item key for both the LazyColumn and ReorderableItem. It must be
            // unique within the list, because LazyColumn rejects duplicate keys. The reorder state
            // also tracks items by the same key.
            itemsIndexed(currentTracks.value, key = { _, track -> track.songId }) { index, track ->
                // 5. 列表项
                ReorderableItem(reorderState, key = track.songId) { isDragging ->
                    val elevation by animateDpAsState(if (isDragging) 8.dp else 0.dp, label = "elevation")
                    // While an item is dragged, the shadow animates from 0 to 8dp and the
                    // background switches to a raised container color to lift the row visually.
                    Surface(
                        shadowElevation = elevation,
                        color = if(isDragging) MaterialTheme.colorScheme.surfaceContainerHigh else MaterialTheme.colorScheme.background,
                    ) {
                        EditTrackRow(
                            data = track,
                            onRemove = {
                                currentTracks.value = currentTracks.value.toMutableList().apply {
                                    // The index is the position captured when this item was last
                                    // composed. The removal rebuilds the list, which recomposes
                                    // the rows with fresh indices.
                                    removeAt(index)
                                }
                            },
                            modifier = Modifier.draggableHandle(
                                onDragStarted = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                }
                            ),
                        )
                    }
                }
            }
        }
    }
}

// 单个列表行的 UI
@Composable
fun EditTrackRow(
    data: TrackData,
    onRemove: () -> Unit,
    modifier: Modifier,
) {
    // The incoming modifier is not applied to the Row. It is passed only to the trailing handle
    // icon, which is where the draggableHandle behavior from the parent takes effect.
    Row(
        modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 13.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically  // 居中对齐所有元素
    ) {
        // 左侧删除图标
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = "Remove",
            modifier = Modifier.size(20.dp).onPressed { onRemove() },
            tint = Color(0xFFE53935)
        )
        Spacer(Modifier.width(15.dp))
        // The cover loads asynchronously from coverUrl. It is cropped and clipped to a fixed 48dp
        // rounded square, so images of different sizes keep rows at the same height.
        AsyncImage(
            model = data.coverUrl,
            contentDescription = null,
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(12.dp))

        // Weight 1 gives the text column all width left after the fixed-size icons. Long titles
        // and artist names then ellipsize instead of pushing the drag handle off the row.
        Column(modifier = Modifier.weight(1f, fill = true), verticalArrangement = Arrangement.Top) {
            Text(
                text = data.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontFamily = trackTitleFont,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                lineHeight = 1.sp
            )

            Spacer(Modifier.height(2.dp))

            // Both children use alignByBaseline, so the 12dp platform icon lines up with the
            // artist text baseline instead of its top edge.
            Row {
                // The painter comes from TrackUtils based on the track's platform value.
                Image(
                    painter = TrackUtils.getPlatformIcon(data.platform),
                    contentDescription = "PlatformImage",
                    modifier = Modifier.size(12.dp).alignByBaseline()
                )

                Spacer(Modifier.width(5.dp))

                // The end padding keeps the ellipsized artist text from touching the drag handle.
                Text(
                    text = data.artistsDisplayedName,
                    color = MaterialTheme.colorScheme.secondary.copy(0.7f),
                    fontSize = 12.sp,
                    fontFamily = artistFont,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(end = 10.dp).alignByBaseline()
                )
            }
        }

        // 右侧拖拽手柄
        Icon(
            imageVector = Icons.Rounded.DragHandle,
            contentDescription = "Reorder",
            modifier = modifier
                .padding(start = 16.dp).size(24.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
