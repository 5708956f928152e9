package com.quaralio.lane.presentation.compose.other

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageResult
import coil3.size.Size
import coil3.transform.Transformation
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.AppUpdateInfo
import com.quaralio.lane.domain.model.DownloadState
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.share.ShareState
import androidx.compose.ui.res.painterResource
import com.quaralio.lane.presentation.theme.AppFontFamily
import com.quaralio.lane.presentation.theme.LaneFontFamily
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/** Placeholder shimmer: a light band sweeping over the element while its content loads. */
fun Modifier.shimmerEffect(): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val progress by transition.animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing)),
        label = "shimmerProgress"
    )
    val base = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)
    val highlight = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.18f)
    drawBehind {
        val width = size.width
        drawRect(
            Brush.linearGradient(
                colors = listOf(base, highlight, base),
                start = Offset(width * progress - width, 0f),
                end = Offset(width * progress, size.height)
            )
        )
    }
}

/** Shrinks the element while it is pressed and calls [onClick] when the press ends as a tap. */
fun Modifier.onPressed(onClick: () -> Unit): Modifier = composed {
    val pressedScale = 0.95f
    val scope = rememberCoroutineScope()
    val scale = remember { Animatable(1f) }
    val currentOnClick by rememberUpdatedState(onClick)
    this
        .graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
        }
        .pointerInput(pressedScale, PressInputHandler(scope, scale, pressedScale) { currentOnClick() })
}

/** A click without the ripple indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/** The full-screen error state: the message on a face; a long press shares the logs. */
@Composable
fun ErrorScreen(
    message: String? = null,
    primaryColor: Color = MaterialTheme.colorScheme.onBackground,
    secondaryColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    isEnabled: Boolean = true
) {
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(isEnabled, if (isEnabled) ErrorScreenTapHandler(haptic, context) else DisabledGesturesHandler)
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = ":(", color = primaryColor, fontSize = 48.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.error_screen_title),
            color = primaryColor,
            fontFamily = AppFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = message?.takeIf { it.isNotBlank() } ?: stringResource(R.string.error_screen_subtitle),
            color = secondaryColor,
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

/** The app's word mark, used as the title of the main tabs. */
@Composable
fun LaneLogo(
    text: String = stringResource(R.string.app_name),
    color: Color = MaterialTheme.colorScheme.onBackground,
    fontSize: TextUnit = 24.sp,
    modifier: Modifier = Modifier
) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontFamily = LaneFontFamily)
}

/** An image loaded by Coil, with a shimmer in its place until it has loaded. */
@Composable
fun ShimmerAsyncImage(
    model: Any?,
    contentDescription: String?,
    alignment: Alignment = Alignment.Center,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        loading = { Box(Modifier.fillMaxSize().shimmerEffect()) },
        alignment = alignment,
        contentScale = contentScale
    )
}

/** Like [ShimmerAsyncImage], without subcomposition: the shimmer is drawn behind the painter. */
@Composable
fun OptimizedShimmerAsyncImage(
    model: Any?,
    contentDescription: String?,
    alignment: Alignment = Alignment.Center,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    var loading by remember(model) { mutableStateOf(true) }
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = if (loading) modifier.shimmerEffect() else modifier,
        onState = { loading = it is AsyncImagePainter.State.Loading || it is AsyncImagePainter.State.Empty },
        alignment = alignment,
        contentScale = contentScale
    )
}

/** Placeholder row of a track list while it loads. */
@Composable
fun HistoryItemPlaceholder() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).shimmerEffect())
        Spacer(Modifier.width(12.dp))
        Column {
            Spacer(Modifier.fillMaxWidth(0.7f).height(16.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
            Spacer(Modifier.height(8.dp))
            Spacer(Modifier.fillMaxWidth(0.4f).height(12.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
        }
    }
}

/** One row of an actions sheet: icon and label. */
@Composable
fun ActionRow(icon: Painter, label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = MaterialTheme.colorScheme.onSurface)
        Spacer(Modifier.width(16.dp))
        Text(text = label, color = MaterialTheme.colorScheme.onSurface, fontFamily = AppFontFamily, fontSize = 16.sp)
    }
}

/** A soft glow of [color] fading down from the top of a screen. */
@Composable
fun ScreenTopGlow(color: Color) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(320.dp)
            .background(Brush.verticalGradient(listOf(color.copy(alpha = 0.35f), Color.Transparent)))
    )
}

/** The dominant colour of a loaded image, or [defaultColor] when none can be found. */
suspend fun extractDominantColor(result: ImageResult, defaultColor: Color): Color =
    withContext(Dispatchers.Default) {
        result.image?.let { dominantColorFromImage(it, defaultColor) } ?: defaultColor
    }

/** Lifts a colour too dark to show on the dark theme to a visible brightness, keeping its hue. */
internal fun ensureVisibleColor(color: Int): Int {
    val hsv = FloatArray(3)
    android.graphics.Color.colorToHSV(color, hsv)
    hsv[2] = hsv[2].coerceAtLeast(0.6f)
    return android.graphics.Color.HSVToColor(hsv)
}

/** Blurs the image by scaling it down by [radius] and back up with filtering. */
class BlurTransformation(private val radius: Int) : Transformation() {
    override val cacheKey: String = "BlurTransformation-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val factor = radius.coerceAtLeast(1) * 2
        val small = Bitmap.createScaledBitmap(
            input,
            (input.width / factor).coerceAtLeast(1),
            (input.height / factor).coerceAtLeast(1),
            true
        )
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}

/** A muted, looping video without controls (artist header). */
@Composable
fun VideoPlayer(url: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            prepare()
        }
    }
    DisposableEffect(player) { VideoPlayerDisposable(player) }
    AndroidView(
        factory = { PlayerView(it).apply { useController = false; this.player = player } },
        modifier = modifier
    )
}

/** A draggable scroll thumb beside a long list; it fades out when the list rests. */
@Composable
fun VerticalFastScroller(
    listState: LazyListState,
    modifier: Modifier = Modifier,
    thumbColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
    minItemCount: Int = 0
) {
    val itemCount = remember(listState) { derivedStateOf { listState.layoutInfo.totalItemsCount } }
    if (itemCount.value < minItemCount) return
    val dragging = remember { mutableStateOf(false) }
    val dragFraction = remember { mutableFloatStateOf(0f) }
    val alpha = remember { Animatable(0f) }
    val thumbHeight = 48.dp

    LaunchedEffect(listState.isScrollInProgress, dragging.value) {
        animateScrollerAlpha(listState.isScrollInProgress, alpha, 1500L, dragging)
    }
    LaunchedEffect(dragFraction.floatValue) {
        syncFastScrollerPosition(listState, dragging, itemCount, dragFraction)
    }

    BoxWithConstraints(modifier = modifier.width(24.dp).fillMaxHeight().alpha(alpha.value)) {
        val trackPx = with(LocalDensity.current) { (maxHeight - thumbHeight).toPx() }.coerceAtLeast(1f)
        val listFraction = if (itemCount.value > 0) listState.firstVisibleItemIndex.toFloat() / itemCount.value else 0f
        val fraction = if (dragging.value) dragFraction.floatValue else listFraction
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset { IntOffset(0, (fraction * trackPx).roundToInt()) }
                .padding(end = 4.dp)
                .size(width = 6.dp, height = thumbHeight)
                .clip(RoundedCornerShape(3.dp))
                .background(thumbColor)
                .draggable(
                    orientation = Orientation.Vertical,
                    state = rememberDraggableState { delta ->
                        dragFraction.floatValue = (dragFraction.floatValue + delta / trackPx).coerceIn(0f, 1f)
                    },
                    onDragStarted = {
                        dragFraction.floatValue = listFraction
                        dragging.value = true
                    },
                    onDragStopped = { dragging.value = false }
                )
        )
    }
}

/** Offers the new version: Update opens its download link; Later is hidden when it is mandatory. */
@Composable
fun AppUpdateDialog(info: AppUpdateInfo, onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = { if (!info.isMandatory) onDismiss() },
        title = { Text(stringResource(R.string.update_dialog_title), fontFamily = AppFontFamily) },
        text = { Text(stringResource(R.string.update_dialog_description), fontFamily = AppFontFamily) },
        confirmButton = {
            TextButton(
                onClick = {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(info.updateUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                },
                content = ComposableSingletonsOtherElementsKt.`lambda$1532084802`
            )
        },
        dismissButton = if (info.isMandatory) null else {
            { TextButton(onClick = onDismiss, content = ComposableSingletonsOtherElementsKt.`lambda$1602339399`) }
        }
    )
}

/** The download icon of the player: download, spinner while queued or running, check when done. */
@Composable
fun AnimatedDownloadButton(state: DownloadState, onClick: () -> Unit) {
    AnimatedContent(
        targetState = state,
        modifier = Modifier.size(24.dp).noRippleClickable(onClick),
        contentAlignment = Alignment.Center,
        label = "download",
        content = ComposableSingletonsOtherElementsKt.`lambda$1472699681`
    )
}

/** The download row of the track actions sheet. */
@Composable
fun DownloadActionRow(state: DownloadState, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnimatedContent(
            targetState = state,
            modifier = Modifier.size(22.dp),
            label = "downloadRow",
            content = ComposableSingletonsOtherElementsKt.`lambda$_1307090574`
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = stringResource(
                when (state) {
                    is DownloadState.NotDownloaded -> R.string.action_download_track
                    is DownloadState.Enqueued -> R.string.download_state_enqueued
                    is DownloadState.InProgress -> R.string.download_state_in_progress
                    is DownloadState.Downloaded -> R.string.download_state_downloaded
                }
            ),
            color = MaterialTheme.colorScheme.onSurface,
            fontFamily = AppFontFamily,
            fontSize = 16.sp
        )
    }
}

/**
 * The actions sheet of one track: header, like, add to playlist or queue, wave, download, link
 * copy and share (once the share link is ready), and removal from the playlist it was opened from.
 * [onTrackAction] gets the song id and whether it is downloaded already; [onRemoveFromPlaylist] is
 * null when the track is not in one of the user's playlists.
 */
@Composable
fun TrackActionsSheetContent(
    track: TrackData,
    downloadState: DownloadState,
    playlists: List<LanePlaylistItem>,
    shareState: ShareState,
    onAddToPlaylist: () -> Unit,
    onTrackAction: (String, Boolean) -> Unit,
    onRemoveFromPlaylist: (() -> Unit)?,
    onDismiss: () -> Unit,
    onStartWave: () -> Unit,
    onCopyLink: (String) -> Unit,
    onShareLink: (String) -> Unit,
    onToggleLike: () -> Unit,
    onAddToQueue: () -> Unit,
    onGoToArtist: () -> Unit = {}
) {
    // The liked-songs playlist among the user's playlists tells whether this track is liked.
    val isLiked = playlists.any { it.playlistId == "lane_likes" && it.containsTrack(track) }
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OptimizedShimmerAsyncImage(
                model = track.coverUrl,
                contentDescription = track.title,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp))
            )
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = track.title, fontFamily = AppFontFamily, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
                Text(
                    text = track.artistsDisplayedName,
                    fontFamily = AppFontFamily,
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1
                )
            }
        }
        ActionRow(painterResource(R.drawable.ic_fav), stringResource(if (isLiked) R.string.action_unlike else R.string.action_like), onToggleLike)
        ActionRow(painterResource(R.drawable.ic_add_to_playlist), stringResource(R.string.action_add_to_playlist), onAddToPlaylist)
        ActionRow(painterResource(R.drawable.queue), stringResource(R.string.action_add_to_queue), onAddToQueue)
        ActionRow(painterResource(R.drawable.ic_wave), stringResource(R.string.action_start_wave), onStartWave)
        ActionRow(painterResource(R.drawable.ic_user), stringResource(R.string.action_go_to), onGoToArtist)
        DownloadActionRow(downloadState) { onTrackAction(track.songId, downloadState is DownloadState.Downloaded) }
        if (shareState is ShareState.Success) {
            ActionRow(painterResource(R.drawable.copy), stringResource(R.string.action_copy_link), ShareLinkAction(shareState, onCopyLink, 0))
            ActionRow(painterResource(R.drawable.ic_share), stringResource(R.string.action_share), ShareLinkAction(shareState, onShareLink, 1))
        }
        if (onRemoveFromPlaylist != null && playlists.isNotEmpty()) {
            ActionRow(painterResource(R.drawable.ic_delete), stringResource(R.string.action_remove_from_playlist), onRemoveFromPlaylist)
        }
    }
}
