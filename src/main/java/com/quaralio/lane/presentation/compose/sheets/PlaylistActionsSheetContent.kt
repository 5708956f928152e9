/*
 * Builds the playlist actions sheet and the confirmation dialog shown before deleting or leaving a
 * playlist. PlaylistActionsSheetContent draws a cover header, then chooses its action rows from
 * three flags. It performs no action itself: every tap goes to a callback from the caller, which
 * decides what happens. DeletePlaylistDialog switches its title and body between delete and
 * remove-from-library wording on one flag, while the confirm button always carries the delete
 * label.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.presentation.compose.other.ActionRow
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.theme.appFontFamily
import com.quaralio.lane.presentation.theme.dialogFontFamily
import com.quaralio.lane.presentation.theme.headerFontFamily

/**
 * Supplies the cancel label, in white text and the app font, for a RowScope slot such as a
 * button's content.
 */
@Composable
fun cancelButtonContent(scope: RowScope) {
    with(scope) {
        Text(stringResource(R.string.action_cancel), fontFamily = appFontFamily, color = Color.White)
    }
}

@Composable
fun DeletePlaylistDialog(
    isOwnPlaylist: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // onDismissRequest is the same callback as Cancel, so a back press or an outside tap behaves
    // like cancelling.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                text = stringResource(
                    if (isOwnPlaylist) R.string.dialog_title_delete_playlist
                    else R.string.dialog_title_remove_from_library
                ),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = dialogFontFamily
            )
        },
        text = {
            Text(
                text = stringResource(
                    if (isOwnPlaylist) R.string.dialog_text_delete_playlist
                    else R.string.dialog_text_remove_from_library
                ),
                color = Color.Gray,
                fontSize = 15.sp,
                fontFamily = dialogFontFamily,
                lineHeight = 22.sp
            )
        },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(
                    text = stringResource(R.string.action_delete),
                    color = Color(0xFFFF5252),
                    fontWeight = FontWeight.Medium,
                    fontFamily = dialogFontFamily
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.action_cancel))
            }
        },
        containerColor = Color(0xFF1C1C1E)
    )
}

/**
 * Callbacks are only wired to rows; this composable holds no state, and the caller reads its flags
 * again on each recomposition.
 */
@Composable
fun PlaylistActionsSheetContent(
    item: LanePlaylistItem,
    isInLibrary: Boolean,
    isOwnPlaylist: Boolean,
    isFollowedPlaylist: Boolean,
    onAddToLibrary: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onShare: () -> Unit,
    onToggleVisibility: () -> Unit,
    onInvite: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 200dp header clipped to rounded corners; the cover is cropped to fill it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(12.dp)),
        ) {
            AsyncImage(
                model = item.playlistImageUrl,
                contentDescription = "",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // startY is in pixels, not dp, and an infinite endY resolves to the box's bottom.
            // Example: at density 2.75 the box is 550px tall, so the darkening runs over its lower
            // 350px.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.5f),
                                Color.Black.copy(alpha = 0.9f)
                            ),
                            startY = 200f,
                            endY = Float.POSITIVE_INFINITY
                        )
                    )
            )
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(12.dp)
            ) {

                // maxLines 1 with basicMarquee scrolls a long name horizontally instead of
                // wrapping it.
                Text(
                    text = item.playlistName,
                    color = Color.White,
                    fontSize = 22.sp,
                    fontFamily = headerFontFamily,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.basicMarquee()
                )

                // A playlist without userInfo shows an empty line here.
                Text(
                    text = item.userInfo?.displayedName ?: "",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontFamily = headerFontFamily,
                    modifier = Modifier
                        .basicMarquee()
                        .onPressed {  },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }


        }
        HorizontalDivider()

        // Rows by flags: not in library gives add plus share. Owner and not followed gives edit,
        // invite, share, visibility and delete. Owner and followed gives edit, share and remove
        // via onDelete. In library but not owner gives share plus remove wired to onAddToLibrary.
        if (isInLibrary) {
            if (isOwnPlaylist) {
                ActionRow(painterResource(R.drawable.ic_edit_new), stringResource(R.string.action_edit), onEdit)
                if (!isFollowedPlaylist) {
                    ActionRow(painterResource(R.drawable.ic_add_person), stringResource(R.string.action_invite_collaborators), onInvite)
                }
            }
            ActionRow(painterResource(R.drawable.ic_ios_share), stringResource(R.string.action_share), onShare)
            if (isOwnPlaylist) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                if (!isFollowedPlaylist) {
                    // Any visibility other than the exact string "public", null included, counts
                    // as private and offers "make public".
                    val isPublic = item.visibility == "public"
                    ActionRow(
                        painterResource(if (isPublic) R.drawable.visible else R.drawable.invisible),
                        stringResource(if (isPublic) R.string.action_make_private else R.string.action_make_public),
                        onToggleVisibility
                    )
                }
                ActionRow(
                    painterResource(R.drawable.ic_delete),
                    stringResource(if (isFollowedPlaylist) R.string.action_remove_from_library else R.string.action_delete),
                    onDelete
                )
            } else {
                ActionRow(painterResource(R.drawable.ic_delete), stringResource(R.string.action_remove_from_library), onAddToLibrary)
            }
        } else {
            ActionRow(painterResource(R.drawable.ic_lib_outline), stringResource(R.string.action_add_to_library), onAddToLibrary)
            ActionRow(painterResource(R.drawable.ic_share), stringResource(R.string.action_share), onShare)
        }
    }
}
