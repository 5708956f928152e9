/*
 * Renders the notification center: a top bar with a back arrow, a row of three filter chips, and
 * then a shimmering placeholder, an error screen or a lazily paged list of notifications. The
 * screen gets NotificationCenterViewModel through Hilt and collects its uiState. Chip taps go to
 * setFilter, accepting an invitation goes to acceptInvitation, and reaching the end of the list
 * calls loadNotifications when the current state allows it. Each notification type has its own row
 * or card composable, which only draws data and passes taps to lambdas. Read-marking and
 * navigation leave through the screen's callback parameters, and a decline is held in local state
 * until a dialog confirms it.
 */
package com.quaralio.lane.presentation.compose.notifications

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.CommentLikedNotificationResponse
import com.quaralio.lane.domain.model.CommentRepliedNotificationResponse
import com.quaralio.lane.domain.model.NewFollowerNotificationResponse
import com.quaralio.lane.domain.model.NewReleaseNotificationResponse
import com.quaralio.lane.domain.model.PlaylistInvitationNotification
import com.quaralio.lane.presentation.compose.other.ErrorScreen
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import androidx.compose.foundation.clickable
import com.quaralio.lane.presentation.theme.BodyFontFamily
import com.quaralio.lane.presentation.theme.HeadingFontFamily

/**
 * Draws a comment-liked notification as a tappable row with the actor's avatar, the actor's name
 * followed by a localized phrase, and a trailing arrow. The row and the arrow button both call the
 * same onClick, so a tap anywhere on the row has the same effect.
 */
@Composable
fun CommentLikedItem(
    response: CommentLikedNotificationResponse,
    onClick: () -> Unit,
) {
    // Read notifications are drawn at half opacity. Alpha changes only how the row is drawn, so a
    // dimmed row still responds to taps.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .alpha(if (response.read) 0.5f else 1f),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // RoundedCornerShape(50) is a percentage, so on the 40 by 40 dp square it becomes a full
        // circle. Crop fills that circle even when the avatar is not square.
        AsyncImage(
            model = response.actorInfo.avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(50)),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text all the width left after the avatar and the arrow button. A
        // long name therefore wraps instead of pushing the arrow off the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The name and the phrase are built as one annotated string, so they wrap as a single
            // paragraph while using two font families.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontFamily = HeadingFontFamily)) {
                        append(response.actorInfo.displayedName)
                    }
                    withStyle(SpanStyle(fontFamily = BodyFontFamily)) {
                        // stringResource can be called here because buildAnnotatedString runs its
                        // builder inline inside this composable. The leading space separates the
                        // phrase from the name.
                        append(" ${stringResource(R.string.notification_comment_liked_text)}")
                    }
                },
                fontSize = 15.sp,
            )
        }
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Uses the same layout and click handling as CommentLikedItem and adds a quoted preview of the
 * reply under the headline.
 */
@Composable
fun CommentRepliedItem(
    response: CommentRepliedNotificationResponse,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .alpha(if (response.read) 0.5f else 1f),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = response.actorInfo.avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(50)),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontFamily = HeadingFontFamily)) {
                        append(response.actorInfo.displayedName)
                    }
                    withStyle(SpanStyle(fontFamily = BodyFontFamily)) {
                        append(" ${stringResource(R.string.notification_comment_replied_text)}")
                    }
                },
                fontSize = 15.sp,
            )
            // Adds a 10 dp gap between the headline and the preview.
            Spacer(modifier = Modifier.height(10.dp))
            // The preview is wrapped in literal double quotes and limited to two lines. When the
            // text overflows, the ellipsis replaces its end, including the closing quote.
            Text(
                text = "\"${response.replyTextPreview}\"",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * A pill-shaped chip whose background and text colors both depend on selected. Each color goes
 * through animateColorAsState, so toggling fades between the colors instead of switching at once.
 */
@Composable
internal fun CustomFilterChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // When selected, the chip uses an onSurface background with surface-colored text. When not
    // selected, it uses surfaceVariant with onSurfaceVariant text, so each pair of colors keeps
    // its contrast.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.colorScheme.onSurface
        } else {
            MaterialTheme.colorScheme.surfaceVariant
        },
        label = "Chip Background Color Animation",
    )

    val textColor by animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.colorScheme.surface
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        },
        label = "Chip Text Color Animation",
    )

    // clip comes before background and clickable, so both the fill and the touch ripple follow the
    // circle shape. The height is fixed at 36 dp, and the width is the text plus 16 dp of padding
    // on each side.
    Box(
        modifier = Modifier
            .height(36.dp)
            .clip(CircleShape)
            .background(color = backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = textColor,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * Shows one chip for each of the three NotificationFilter values it names. A chip appears selected
 * only when filter equals its value, so at most one chip is selected. A tap always sends that
 * chip's value to onFilterSelected, even if the chip is already selected.
 */
@Composable
private fun FilterChipRow(
    filter: NotificationFilter,
    onFilterSelected: (NotificationFilter) -> Unit,
    modifier: Modifier = Modifier,
) =
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each chip's onClick captures a constant filter value, so the callback never depends on
        // the current filter.
        CustomFilterChip(
            text = stringResource(id = R.string.notifications_filter_all),
            selected = filter == NotificationFilter.All,
            onClick = { onFilterSelected(NotificationFilter.All) },
        )

        CustomFilterChip(
            text = stringResource(id = R.string.notifications_filter_comments),
            selected = filter == NotificationFilter.Comments,
            onClick = { onFilterSelected(NotificationFilter.Comments) },
        )

        CustomFilterChip(
            text = stringResource(id = R.string.notifications_filter_subscriptions),
            selected = filter == NotificationFilter.Subscriptions,
            onClick = { onFilterSelected(NotificationFilter.Subscriptions) },
        )
    }

/**
 * Draws a playlist invitation with the actor's avatar, a headline, a playlist label, and accept
 * and decline buttons stacked vertically. Unlike the other rows, it has no row-level click and no
 * read dimming; only the two buttons act.
 */
@Composable
fun InviteItem(
    notification: PlaylistInvitationNotification,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The surfaceVariant background shows inside the 48 dp circle until the avatar image is
        // drawn over it.
        AsyncImage(
            model = notification.actorInfo.avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(50))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            // The headline is limited to two lines with an ellipsis, and the actor's name is bold
            // in the heading font.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = HeadingFontFamily,
                        ),
                    ) { append(notification.actorInfo.displayedName) }
                    withStyle(
                        SpanStyle(
                            fontFamily = BodyFontFamily,
                        ),
                    ) { append(" ${stringResource(R.string.notification_invite_text)}") }
                },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // notification_playlist_label is a format string that receives playlistName, and the
            // result is cut to one line.
            Text(
                text = stringResource(R.string.notification_playlist_label, notification.playlistName),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The two buttons sit in their own column, so they stay at the row's trailing edge while
        // the text column takes the weighted width.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Accept uses fixed white and black instead of theme roles, so it looks the same in
            // light and dark themes. Decline, below it, uses theme colors.
            FilledIconButton(
                onClick = onAccept,
                modifier = Modifier.size(36.dp),
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black,
                ),
            ) {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
            // In this screen, onDecline only opens the confirmation dialog. Nothing is declined
            // until the dialog's Decline button is pressed.
            FilledIconButton(
                onClick = onDecline,
                modifier = Modifier.size(36.dp),
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Uses the same layout and click handling as CommentLikedItem, with the new-follower phrase in
 * place of the comment text.
 */
@Composable
fun NewFollowerItem(
    response: NewFollowerNotificationResponse,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .alpha(if (response.read) 0.5f else 1f),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = response.actorInfo.avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(50)),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontFamily = HeadingFontFamily)) {
                        append(response.actorInfo.displayedName)
                    }
                    withStyle(SpanStyle(fontFamily = BodyFontFamily)) {
                        append(" ${stringResource(R.string.notification_new_follower_text)}")
                    }
                },
                fontSize = 15.sp,
            )
        }
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Draws a new release as a card. The cover fills the card behind a dark gradient, with the release
 * name and subtitle at the top left, a cover thumbnail at the top right, and the artist plus a
 * go-to label along the bottom. The whole card is the only click target.
 */
@Composable
internal fun NewReleaseItem(
    response: NewReleaseNotificationResponse,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, then the full width, the fixed 130 dp height
    // and the dimming of read items used by the other rows.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(130.dp)
            .alpha(if (response.read) 0.5f else 1f),
        shape = RoundedCornerShape(28.dp),
    ) {
        // Box draws its children in order: first the cover, then the overlay, then the text
        // content. Each later child is drawn on top of the ones before it.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            AsyncImage(
                model = response.releaseCoverUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // Dark overlay so the white text stays readable over the cover
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Black.copy(alpha = 0.8f),
                                Color.Black.copy(alpha = 0.85f),
                            ),
                        ),
                    ),
            )
            // SpaceBetween pins the first Row to the top padding and the second Row to the bottom
            // padding inside the fixed-height card.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 16.dp,
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weight lets the title shrink and end with an ellipsis, so the 48 dp
                    // thumbnail and its 12 dp spacer keep their place.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = response.releaseName,
                            color = Color.White,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleLarge.copy(
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = HeadingFontFamily,
                            ),
                        )
                        Text(
                            text = stringResource(R.string.notification_new_release_subtitle),
                            color = Color.White.copy(alpha = 0.6f),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontSize = 15.sp,
                                fontFamily = BodyFontFamily,
                            ),
                        )
                    }
                    Spacer(
                        modifier = Modifier.width(12.dp),
                    )
                    // The same releaseCoverUrl is drawn a second time here as a small thumbnail
                    // with rounded corners.
                    AsyncImage(
                        model = response.releaseCoverUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This is the only image in the file with a content description, which is
                        // set to the artist's name.
                        AsyncImage(
                            model = response.artistInfo.avatarUrl,
                            contentDescription = response.artistInfo.name,
                            modifier = Modifier
                                .size(24.dp)
                                .clip(RoundedCornerShape(50)),
                            contentScale = ContentScale.Crop,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = response.artistInfo.name,
                            color = Color.White,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = HeadingFontFamily,
                            ),
                        )
                    }
                    // This label is plain text with no click of its own. Taps on it reach onClick
                    // through the Card.
                    Text(
                        text = stringResource(R.string.action_go_to),
                        modifier = Modifier.padding(start = 8.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Medium,
                            fontFamily = HeadingFontFamily,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Connects the view model's state to the UI. The screen itself holds only the list scroll state
 * and the invitation that is waiting for decline confirmation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationCenterScreen(
    onBack: () -> Unit,
    onMediaSelected: (mediaType: String, mediaId: String) -> Unit,
    onPlaylistOpened: (playlistId: String) -> Unit,
    onUserOpened: (userId: String) -> Unit,
    onNotificationRead: (notificationId: String) -> Unit,
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so the same view
    // model survives recomposition.
    val notificationCenterViewModel = hiltViewModel<NotificationCenterViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
    // recomposes the screen on each new state.
    val uiState by notificationCenterViewModel.uiState.collectAsStateWithLifecycle()

    val listState = rememberLazyListState()
    // This is non-null exactly while the decline dialog is open, and it holds the invitation the
    // dialog is asking about.
    var inviteToDecline by remember { mutableStateOf<PlaylistInvitationNotification?>(null) }

    if (inviteToDecline != null) {
        // Tapping outside the dialog or pressing Cancel only clears the pending invitation. Only
        // Decline calls declineInvitation, and then it clears the state, which closes the dialog.
        AlertDialog(
            onDismissRequest = { inviteToDecline = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        inviteToDecline?.let { notificationCenterViewModel.declineInvitation(it) }
                        inviteToDecline = null
                    },
                ) {
                    Text(stringResource(R.string.action_decline))
                }
            },
            dismissButton = {
                TextButton(onClick = { inviteToDecline = null }) {
                    Text(stringResource(R.string.action_cancel))
                }
            },
            title = {
                Text(stringResource(R.string.dialog_decline_invite_title))
            },
            text = {
                Text(
                    text = stringResource(
                        R.string.dialog_decline_invite_text,
                        inviteToDecline?.playlistName ?: "",
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = BodyFontFamily,
                )
            },
            containerColor = MaterialTheme.colorScheme.surface,
        )
    }

    // True once the end of the list has been scrolled into view
    val shouldLoadMore by remember {
        // The value is recomputed when the list layout or the notifications change, but readers
        // are notified only when the boolean flips. For example, with 20 notifications lastIndex
        // is 19, so it is false while rows 8 to 13 are visible and true once row 19 is laid out.
        // With an empty list, lastIndex is -1, and the fallback of 0 makes it true.
        derivedStateOf {
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex >= uiState.notifications.lastIndex
        }
    }

    // The effect is keyed on the boolean, so it restarts only when the value changes, and staying
    // at the end does not call again. A new page is requested after the value goes false, for
    // example because appended rows raise lastIndex, and then becomes true again.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            // Reads the view model's current value instead of the composed uiState, so the check
            // sees the latest flags at the moment the effect runs.
            val state = notificationCenterViewModel.uiState.value
            // These checks prevent a request while the first load or a page load is running, and
            // when canLoadMore is false.
            if (!state.isLoadingMore && !state.isLoading && state.canLoadMore) {
                notificationCenterViewModel.loadNotifications()
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.notifications_center_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                ),
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            // The selected chip comes from uiState.currentFilter, so the chip row shows whatever
            // the view model reports and not a local choice.
            FilterChipRow(
                filter = uiState.currentFilter,
                onFilterSelected = { filter ->
                    notificationCenterViewModel.setFilter(filter)
                },
                modifier = Modifier,
            )
            // The order of the branches matters. isLoading is checked first, so the placeholder
            // shows even if an error is still set, and the list appears only when neither
            // condition holds.
            when {
                uiState.isLoading -> {
                    NotificationListPlaceholder()
                }

                uiState.error != null -> {
                    // The non-null assertion depends on the check in the branch condition, because
                    // smart casts do not apply to this property read.
                    ErrorScreen(uiState.error!!)
                }

                else -> {
                    // listState is the same object that shouldLoadMore reads, so scrolling this
                    // list drives the load-more check. The items call passes no key, so rows are
                    // identified by their position.
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Every branch except invitations reports the tap through
                        // onNotificationRead with the item's id, then opens what it tells of: the
                        // track with the comment (its id in the media type's place), the follower,
                        // the releasing artist. Invitations report nothing here and act only
                        // through accept or the confirmed decline.
                        items(uiState.notifications) { notification ->
                            when (notification) {
                                is CommentLikedNotificationResponse -> CommentLikedItem(notification) {
                                    // In each branch, the read is reported before the navigation
                                    // callback runs.
                                    onNotificationRead(notification.id)
                                    onMediaSelected(notification.commentId, notification.trackId)
                                }

                                is CommentRepliedNotificationResponse -> CommentRepliedItem(notification) {
                                    onNotificationRead(notification.id)
                                    onMediaSelected(notification.commentId, notification.trackId)
                                }

                                is NewFollowerNotificationResponse -> NewFollowerItem(notification) {
                                    onNotificationRead(notification.id)
                                    // The follower is opened by the actor's laneId.
                                    onUserOpened(notification.actorInfo.laneId)
                                }

                                is NewReleaseNotificationResponse -> NewReleaseItem(notification) {
                                    onNotificationRead(notification.id)
                                    // The literal "artist" is passed as the media type along with
                                    // the artist's id, so tapping a release opens its artist.
                                    onMediaSelected("artist", notification.artistInfo.id)
                                }

                                is PlaylistInvitationNotification -> InviteItem(
                                    notification = notification,
                                    onAccept = { notificationCenterViewModel.acceptInvitation(notification) },
                                    onDecline = { inviteToDecline = notification },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The loading placeholder is twelve shimmer rows in a non-scrolling column, shown in place of the
 * list while uiState.isLoading is true.
 */
@Composable
fun NotificationListPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The count is fixed and does not depend on the data. Rows that do not fit on screen
        // cannot be scrolled to, because this Column has no scroll modifier.
        repeat(12) {
            NotificationItemPlaceholder()
        }
    }
}

/**
 * Matches the shape of the comment and follower rows: a 40 dp circle and two text bars, 180 dp and
 * 120 dp wide.
 */
@Composable
fun NotificationItemPlaceholder() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clip comes before shimmerEffect, so anything that modifier draws stays inside the
        // circle.
        Spacer(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(50))
                .shimmerEffect(),
        )
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Spacer(
                modifier = Modifier
                    .size(width = 180.dp, height = 14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmerEffect(),
            )
            // A 6 dp gap between the two shimmer bars.
            Spacer(
                modifier = Modifier.height(6.dp),
            )
            Spacer(
                modifier = Modifier
                    .size(width = 120.dp, height = 12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmerEffect(),
            )
        }
    }
}
