/*
 * Draws the expanded now-playing screen. It has a blurred cover backdrop, a header naming the
 * queue source, and a swipeable cover that cross-fades into synced lyrics. Below those sit the
 * track title and artists, a seek bar, transport controls and a row of like, comment, download and
 * queue actions. FullScreenPlayer reads the PlayerState it is given plus several view model flows.
 * Taps go either to the caller's callbacks or straight to view model methods such as toggleLyrics,
 * toggleShuffle, toggleRepeat and toggleLike. Playback progress is handed down as a StateFlow and
 * collected inside PlayerProgressBar and LyricsSection, and every seek travels as a fraction of
 * the track duration between 0 and 1.
 */
package com.quaralio.lane.presentation.compose.player

import android.content.Intent
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode as AnimRepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import com.quaralio.lane.R
import com.quaralio.lane.app.playback.PlayerProgress
import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.app.playback.RepeatMode
import com.quaralio.lane.app.utils.TrackUtils
import com.quaralio.lane.domain.model.TrackLyrics
import com.quaralio.lane.domain.model.TrackLyricsLine
import com.quaralio.lane.presentation.compose.download.DownloadViewModel
import com.quaralio.lane.presentation.compose.other.AnimatedDownloadButton
import com.quaralio.lane.presentation.compose.other.BlurTransformation
import com.quaralio.lane.presentation.compose.other.noRippleClickable
import com.quaralio.lane.presentation.compose.queue.QueueViewModel
import com.quaralio.lane.presentation.compose.share.ShareState
import com.quaralio.lane.presentation.compose.share.ShareViewModel
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.theme.AccentFontFamily
import com.quaralio.lane.presentation.theme.MainFontFamily
import com.quaralio.lane.presentation.theme.TitleFontFamily
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Builds the whole expanded player. The track, play state, shuffle and repeat come from state,
 * while lyrics, lyrics visibility and like/comment counts come from playerViewModel.uiState.
 * onSeek always receives a fraction of the duration, not milliseconds. sheetViewModel has no
 * default, so the caller must pass the instance that actually hosts the sheets, or the effects,
 * comments and queue buttons would open sheets nobody shows.
 */
@Composable
fun FullScreenPlayer(
    state: PlayerState,
    playerViewModel: PlayerViewModel = hiltViewModel(),
    queueViewModel: QueueViewModel = hiltViewModel(),
    onCollapse: () -> Unit,
    onPlayPause: () -> Unit,
    onSkipNext: () -> Unit,
    onSkipPrevious: () -> Unit,
    onMoreClick: () -> Unit,
    onArtistClick: () -> Unit,
    onAlbumClick: (String) -> Unit,
    onQueueItemClick: (String) -> Unit,
    onSeek: (Float) -> Unit,
    onDownloadClick: () -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    shareViewModel: ShareViewModel = hiltViewModel(),
    downloadViewModel: DownloadViewModel = hiltViewModel(),
    sheetViewModel: SheetViewModel
) {
    // uiState carries lyricsVisible, isLoadingLyrics, lyricsError, lyrics and trackStats, and
    // every read of it below recomposes this composable when any of those change.
    val uiState by playerViewModel.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen height in pixels bounds the drag-to-dismiss translation and sets its threshold. For
    // example, 800dp at density 2.5 gives 2000px, so a release past 500px collapses the player.
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    val queueContextInfo by queueViewModel.contextInfo.collectAsStateWithLifecycle()
    // Vertical dismiss offset in pixels, never negative. It is written by the drag callback and
    // the snap-back animation and is read inside graphicsLayer, so dragging moves the drawn layer.
    val dragOffsetY = remember { mutableStateOf(0f) }

    // Reset the dismiss offset once the player is shown again
    LaunchedEffect(animatedVisibilityScope.transition.currentState) {
        // The effect reruns whenever the enter/exit transition settles into a new state. It only
        // zeroes the offset when the player is heading to Visible, so a sheet dismissed by a long
        // drag does not reappear still shifted down.
        if (animatedVisibilityScope.transition.targetState == EnterExitState.Visible) {
            dragOffsetY.value = 0f
        }
    }

    val context = LocalContext.current
    val shareState by shareViewModel.state.collectAsStateWithLifecycle()
    val trackEffect by playerViewModel.trackEffect.collectAsStateWithLifecycle()
    val isLiked by playerViewModel.isLiked.collectAsStateWithLifecycle()
    // With no current track an empty id is used, so downloadStateFlow is still called with a
    // non-null key on every composition.
    val songId = state.currentTrack?.songId ?: ""
    val downloadState by downloadViewModel.downloadStateFlow(songId).collectAsStateWithLifecycle()
    // Remembered across recompositions so the share effect below can tell a success it already
    // handled from a fresh one.
    val shareHandled = remember { mutableStateOf(false) }

    // The flag is set before the chooser opens and is cleared once the state leaves
    // ShareState.Success. Each new success opens one chooser. Later emissions of the same success
    // do not open a second one.
    LaunchedEffect(shareState, shareHandled.value) {
        // Copied into a local so the smart cast to ShareState.Success works on the delegated
        // property.
        val current = shareState
        if (current is ShareState.Success && !shareHandled.value) {
            // Set before the chooser starts. The effect then restarts because its key changed, and
            // that rerun matches neither branch while the state is still the same success.
            shareHandled.value = true
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "https://share.example/${current.shareItem.id}")
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when LocalContext is not an
            // Activity context.
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else if (current !is ShareState.Success && shareHandled.value) {
            // Clearing the flag once the state moves away re-arms the effect, so the next Success
            // opens exactly one chooser.
            shareHandled.value = false
        }
    }

    // Modifier order matters here. The translation is applied before the draggable and the black
    // background, so the background and all content slide down together with the finger.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // The upper bound of one screen height stops the layer moving further even if the
                // raw offset keeps growing during a long drag.
                translationY = dragOffsetY.value.coerceIn(0f, screenHeightPx)
            }
            .draggable(
                state = rememberDraggableState { delta ->
                    dragOffsetY.value = (dragOffsetY.value + delta).coerceAtLeast(0f)
                },
                orientation = Orientation.Vertical,
                onDragStopped = {
                    // Dismiss after a long enough swipe down, otherwise snap back
                    if (dragOffsetY.value > screenHeightPx * 0.25f) {
                        // Collapsing leaves dragOffsetY where it is. The reset to 0 happens in the
                        // LaunchedEffect above the next time the player becomes visible.
                        onCollapse()
                    } else {
                        coroutineScope.launch {
                            // Animates with the default spring from the released offset back to 0,
                            // writing every frame into the same state that graphicsLayer reads.
                            animate(dragOffsetY.value, 0f) { value, _ -> dragOffsetY.value = value }
                        }
                    }
                }
            )
            .background(Color.Black)
    ) {
        // Cover URL, possibly null, shared by the backdrop, the glow and the main artwork below.
        val cover = state.currentTrack?.coverUrl
        Box(modifier = Modifier.fillMaxSize()) {
            // The backdrop is blurred by the BlurTransformation inside the request rather than by
            // a render effect, so it does not depend on the API level check used for the glow.
            AsyncImage(
                model = rememberBlurredImageRequest(cover, 40),
                contentDescription = "Background Blur",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Scrim darkening from 30% black at the top to 95% at the bottom, laid over the
            // blurred backdrop so the white controls lower down stay readable.
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.3f),
                                Color.Black.copy(alpha = 0.7f),
                                Color.Black.copy(alpha = 0.95f)
                            )
                        )
                    )
            )
        }

        // Padding for status bar, navigation bar and display cutout keeps the content clear of
        // system UI while the backdrop above still fills the whole screen.
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().displayCutoutPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // --- HEADER ---
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                IconButton(onClick = onCollapse) {
                    Icon(painter = painterResource(R.drawable.baseline_expand_more_24), contentDescription = "Collapse")
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Snapshot of the queue context, used for the null check that decides whether
                    // the header text appears at all.
                    val contextInfo = queueContextInfo
                    val albumLabel = stringResource(R.string.playing_from_source_album)
                    val playlistLabel = stringResource(R.string.playing_from_source_playlist)
                    val unknownLabel = stringResource(R.string.playing_from_source_unknown)
                    // The labels are part of the key so that a locale change rebuilds the text.
                    // The id "lane_likes" shows the name alone. An "album:" prefix gets the
                    // album label, and any other id gets the playlist label.
                    val sourceText = remember(queueContextInfo, state.currentTrack, albumLabel, playlistLabel, unknownLabel) {
                        val info = queueContextInfo
                        buildAnnotatedString {
                            val labelStyle = SpanStyle(color = Color(0xFFAAAAAA))
                            val valueStyle = SpanStyle(color = Color.White)
                            if (info != null) {
                                val name = info.name
                                // Matched by exact id. Any id starting with "album:" takes the
                                // album branch, and every other non-null context counts as a
                                // playlist.
                                if (info.id == "lane_likes") {
                                    withStyle(valueStyle) { append(name) }
                                } else if (info.id.startsWith("album:")) {
                                    withStyle(labelStyle) { append("$albumLabel ") }
                                    // The source name is wrapped in literal double quotes and
                                    // styled white, while the label before it is grey.
                                    withStyle(valueStyle) { append("\"" + name + "\"") }
                                } else {
                                    withStyle(labelStyle) { append("$playlistLabel ") }
                                    withStyle(valueStyle) { append("\"" + name + "\"") }
                                }
                            } else {
                                val album = state.currentTrack?.spData?.album
                                if (album != null && !album.isBlank()) {
                                    withStyle(labelStyle) { append("$albumLabel ") }
                                    withStyle(valueStyle) { append("\"" + album + "\"") }
                                } else {
                                    withStyle(labelStyle) { append(unknownLabel) }
                                }
                            }
                        }
                    }
                    // The "playing from" title and source line show only when a queue context
                    // exists. Otherwise the middle of the header stays empty between the two icon
                    // buttons.
                    if (contextInfo != null) {
                        Text(
                            text = stringResource(R.string.playing_from_title),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = MainFontFamily
                        )
                        // Limited to 220dp and one line with an ellipsis. The click reads
                        // queueContextInfo at tap time and passes its id to onQueueItemClick, with
                        // no ripple.
                        Text(
                            text = sourceText,
                            modifier = Modifier
                                .widthIn(max = 220.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { queueContextInfo?.id?.let(onQueueItemClick) }
                                ),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = MainFontFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                IconButton(onClick = onMoreClick) {
                    Icon(painter = painterResource(R.drawable.baseline_more_vert_24), contentDescription = "More")
                }
            }

            Spacer(Modifier.height(16.dp))

            // Cover and lyrics cross-fade over 800ms in opposite directions, driven only by
            // uiState.lyricsVisible.
            val coverAlpha by animateFloatAsState(
                targetValue = if (uiState.lyricsVisible) 0f else 1f,
                animationSpec = tween(800),
                label = "coverAlpha"
            )
            val lyricsAlpha by animateFloatAsState(
                targetValue = if (uiState.lyricsVisible) 1f else 0f,
                animationSpec = tween(800),
                label = "lyricsAlpha"
            )
            // Horizontal cover offset in pixels. Negative means dragged left toward the next
            // track, positive means dragged right toward the previous one.
            val swipeOffset = remember { Animatable(0f) }
            val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
            // A swipe counts once it passes a quarter of the screen width. For example, 1080px
            // wide gives 270px.
            val swipeThreshold = 0.25f * screenWidthPx
            // Within 1px of centre counts as resting. Any real drag therefore hides the glow at
            // once.
            val isCoverAtRest = abs(swipeOffset.value) < 1f
            val showGlow = isCoverAtRest && !uiState.lyricsVisible
            // The glow fades in over 300ms after an 800ms delay, the same length as the cover
            // fade-in, but it drops to 0 instantly when lyrics open or a swipe starts. The 0.9
            // value feeds the API 31+ render blur, and the separate 0.6 value below feeds the
            // fallback bitmap blur.
            val glowAlpha by animateFloatAsState(
                targetValue = if (showGlow) 0.9f else 0f,
                animationSpec = tween(
                    durationMillis = if (showGlow) 300 else 0,
                    delayMillis = if (showGlow) 800 else 0
                ),
                label = "glowAlphaS"
            )
            val glowAlphaFallback by animateFloatAsState(
                targetValue = if (showGlow) 0.6f else 0f,
                animationSpec = tween(
                    durationMillis = if (showGlow) 300 else 0,
                    delayMillis = if (showGlow) 800 else 0
                ),
                label = "glowAlphaFallback"
            )

            // weight(1f) gives this cover/lyrics area all the vertical space the fixed-height rows
            // below leave over.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                // The cover subtree leaves composition only once its fade reaches exactly 0, so
                // while fading both cover and lyrics are drawn at once.
                if (coverAlpha > 0f) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                translationX = swipeOffset.value
                                // Fades the cover by both the cross-fade and the drag distance.
                                // For example, 540px on a 1080px screen with coverAlpha 1 gives
                                // alpha 0.5, and anything past one screen width is clamped to 0.
                                alpha = coverAlpha * (1f - (abs(swipeOffset.value) / screenWidthPx).coerceIn(0f, 1f))
                            }
                            .pointerInput(Unit) {
                                // Horizontal swipe on the cover switches tracks
                                detectHorizontalDragGestures(
                                    onDragEnd = {
                                        val offset = swipeOffset.value
                                        coroutineScope.launch {
                                            // The offset is captured before launching. A release
                                            // past -threshold slides the cover fully off to the
                                            // left and waits for that to finish, then calls
                                            // onSkipNext and snaps back to 0 so the next cover
                                            // appears centred. The branch for a right swipe
                                            // mirrors this with onSkipPrevious.
                                            if (offset < -swipeThreshold) {
                                                swipeOffset.animateTo(-screenWidthPx)
                                                onSkipNext()
                                                swipeOffset.snapTo(0f)
                                            } else if (offset > swipeThreshold) {
                                                swipeOffset.animateTo(screenWidthPx)
                                                onSkipPrevious()
                                                swipeOffset.snapTo(0f)
                                            } else {
                                                // A drag shorter than the threshold in either
                                                // direction animates back to centre without changing
                                                // the track.
                                                swipeOffset.animateTo(0f)
                                            }
                                        }
                                    },
                                    onHorizontalDrag = { change, dragAmount ->
                                        change.consume()
                                        coroutineScope.launch {
                                            // snapTo is a suspend function, so each drag event
                                            // launches a short coroutine that adds the delta. The
                                            // offset itself has no bound and only the alpha is
                                            // clamped.
                                            swipeOffset.snapTo(swipeOffset.value + dragAmount)
                                        }
                                    }
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).aspectRatio(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            // Modifier.blur only takes effect on Android 12 (API 31) and later, so
                            // older devices use the pre-blurred request in the else branch.
                            if (Build.VERSION.SDK_INT >= 31) {
                                AsyncImage(
                                    model = cover,
                                    contentDescription = "Cover Glow",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .blur(20.dp, BlurredEdgeTreatment.Unbounded)
                                        .graphicsLayer { alpha = glowAlpha },
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                // Fallback glow: a bitmap blurred by the request's transformation,
                                // scaled 15% past the cover so it spills out around it. The radial
                                // gradient drawn with DstOut keeps the centre and erases the image
                                // toward the edges, giving a soft halo.
                                AsyncImage(
                                    model = rememberBlurredImageRequest(cover, 40),
                                    contentDescription = "Cover Glow",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .scale(1.15f)
                                        .graphicsLayer { alpha = glowAlphaFallback }
                                        .drawWithContent {
                                            drawContent()
                                            drawRect(
                                                Brush.radialGradient(listOf(Color.Transparent, Color.Black)),
                                                blendMode = BlendMode.DstOut
                                            )
                                        },
                                    contentScale = ContentScale.Crop
                                )
                            }
                            // The sharp artwork is drawn last, so it sits on top of the glow, with
                            // a 10dp shadow and the same 24dp rounded corners for shadow and clip.
                            AsyncImage(
                                model = cover,
                                contentDescription = "Album Art",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .shadow(10.dp, RoundedCornerShape(24.dp))
                                    .clip(RoundedCornerShape(24.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                // Like the cover, the lyrics panel is composed only while its alpha is above 0.
                if (lyricsAlpha > 0f) {
                    Box(
                        modifier = Modifier.fillMaxSize().graphicsLayer { alpha = lyricsAlpha },
                        contentAlignment = Alignment.Center
                    ) {
                        val lyricsError = uiState.lyricsError
                        val lyrics = uiState.lyrics
                        // Precedence is loading, then error text, then lyrics. If none of these
                        // apply, the box stays empty.
                        if (uiState.isLoadingLyrics) {
                            CircularProgressIndicator(color = Color.White)
                        } else if (lyricsError != null) {
                            Text(
                                text = lyricsError,
                                color = Color.White.copy(alpha = 0.7f),
                                fontFamily = MainFontFamily,
                                textAlign = TextAlign.Center
                            )
                        } else if (lyrics != null) {
                            // The progress StateFlow is passed on uncollected, so position ticks
                            // are read inside LyricsSection rather than here.
                            LyricsSection(lyrics, playerViewModel.progress, trackEffect, onSeek)
                        }
                    }
                }
            }

            Spacer(Modifier.height(32.dp))

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // A fixed placeholder title is shown when there is no current track.
                    val trackTitle = state.currentTrack?.title ?: "Неизвестный трек"
                    // The click passes the track's songId to onAlbumClick. Offscreen compositing
                    // is needed so the DstIn gradient masks only this text's layer, fading the
                    // outer 5% on each side while the marquee scrolls a long title.
                    Text(
                        text = trackTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable { state.currentTrack?.songId?.let(onAlbumClick) }
                            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                            .drawWithContent {
                                drawContent()
                                drawRect(
                                    Brush.horizontalGradient(
                                        0f to Color.Transparent,
                                        0.05f to Color.Black,
                                        0.95f to Color.Black,
                                        1f to Color.Transparent
                                    ),
                                    blendMode = BlendMode.DstIn
                                )
                            }
                            .basicMarquee(),
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        style = MaterialTheme.typography.headlineSmall.copy(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontFamily = TitleFontFamily
                        )
                    )
                    Spacer(Modifier.height(4.dp))
                    Row(
                        modifier = Modifier.clickable(onClick = onArtistClick),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows at most three avatars, each shifted 14dp further right. zIndex 10,
                        // 9 and 8 keep the first avatar on top of the ones after it.
                        val artistAvatars = state.currentTrack?.artistAvatars ?: emptyList()
                        if (artistAvatars.isNotEmpty()) {
                            Box(contentAlignment = Alignment.CenterStart) {
                                artistAvatars.take(3).forEachIndexed { index, url ->
                                    AsyncImage(
                                        model = url,
                                        contentDescription = "Artist Avatar",
                                        modifier = Modifier
                                            .padding(start = (index * 14).dp)
                                            .size(20.dp)
                                            .zIndex((10 - index).toFloat())
                                            .clip(CircleShape)
                                            .border(1.dp, Color.Black, CircleShape),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                            Spacer(Modifier.width(6.dp))
                        } else {
                            // With no avatars, the cover art is shown in the same 20dp circle,
                            // followed by the same 6dp spacer.
                            FallbackArtistAvatar(state.currentTrack?.coverUrl)
                        }
                        val trackArtist = state.currentTrack?.artistsDisplayedName ?: "Неизвестный исполнитель"
                        Text(
                            text = trackArtist,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                color = Color.Gray,
                                fontFamily = MainFontFamily
                            )
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The effects icon turns red whenever the current effect is anything other
                    // than TrackEffect.ORIGINAL.
                    IconButton(onClick = { sheetViewModel.show(SheetContent.TrackEffects) }, modifier = Modifier.size(40.dp)) {
                        Icon(
                            painter = painterResource(R.drawable.ic_track_effect),
                            contentDescription = "Effects",
                            modifier = Modifier.size(24.dp),
                            tint = if (trackEffect != TrackEffect.ORIGINAL) Color(0xFFAB1C1C) else Color.White
                        )
                    }
                    // The lyrics toggle appears only after lyrics have loaded, and it expands or
                    // shrinks horizontally so the effects button shifts smoothly.
                    AnimatedVisibility(
                        visible = uiState.lyrics != null,
                        enter = fadeIn() + expandHorizontally(),
                        exit = fadeOut() + shrinkHorizontally()
                    ) {
                        IconButton(onClick = { playerViewModel.toggleLyrics() }, modifier = Modifier.size(40.dp)) {
                            val lyricsTint by animateColorAsState(
                                targetValue = if (uiState.lyricsVisible) Color(0xFFAB1C1C) else Color.White,
                                animationSpec = tween(300),
                                label = "lyricsTint"
                            )
                            Icon(
                                painter = painterResource(R.drawable.text),
                                contentDescription = "Lyrics",
                                modifier = Modifier.size(24.dp),
                                tint = lyricsTint
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                // Receives the flow itself so slider ticks recompose only the progress bar.
                PlayerProgressBar(playerViewModel.progress, onSeek)
            }

            Spacer(Modifier.height(24.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .background(Color(0xFF111111).copy(alpha = 0.2f), RoundedCornerShape(32.dp))
                    .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(32.dp))
                    .padding(horizontal = 16.dp, vertical = 17.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shuffle state is read from state, while the toggle goes through the view
                    // model.
                    IconButton(onClick = { playerViewModel.toggleShuffle() }) {
                        Icon(
                            painter = painterResource(R.drawable.shuffle),
                            contentDescription = "Shuffle",
                            modifier = Modifier.size(24.dp),
                            tint = if (state.shuffleModeEnabled) MaterialTheme.colorScheme.primary else Color.White
                        )
                    }

                    IconButton(onClick = onSkipPrevious) {
                        Icon(painter = painterResource(R.drawable.baseline_skip_previous_24), contentDescription = "Previous")
                    }

                    // Custom 60dp rounded play/pause button. Its icon follows state.isPlaying and
                    // the tap goes to onPlayPause.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color.White)
                            .clickable(onClick = onPlayPause),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(if (state.isPlaying) R.drawable.baseline_pause_24 else R.drawable.baseline_play_arrow_24),
                            contentDescription = "Play/Pause",
                            modifier = Modifier.size(34.dp),
                            tint = Color.Black
                        )
                    }

                    IconButton(onClick = onSkipNext) {
                        Icon(painter = painterResource(R.drawable.baseline_skip_next_24), contentDescription = "Next")
                    }

                    IconButton(onClick = { playerViewModel.toggleRepeat() }) {
                        // OFF and ALL share one icon. The tint below tells them apart, white for
                        // OFF and the theme primary for ALL and ONE.
                        val repeatIcon = when (state.repeatMode) {
                            RepeatMode.OFF, RepeatMode.ALL -> painterResource(R.drawable.repeat)
                            RepeatMode.ONE -> painterResource(R.drawable.repeat_1)
                        }
                        Icon(
                            painter = repeatIcon,
                            contentDescription = "Repeat",
                            modifier = Modifier.size(24.dp),
                            tint = if (state.repeatMode == RepeatMode.OFF) Color.White else MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .background(Color(0xFF111111).copy(alpha = 0.2f), RoundedCornerShape(27.dp))
                    .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(27.dp))
                    .padding(horizontal = 24.dp, vertical = 12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().height(40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Counts fall back to 0 until trackStats loads. Toggling like is ignored
                        // when no track is loaded.
                        ActionCountItem(
                            icon = painterResource(if (isLiked) R.drawable.like else R.drawable.heart),
                            label = formatCount(uiState.trackStats?.likesCount ?: 0L),
                            active = isLiked,
                            onClick = { state.currentTrack?.let { playerViewModel.toggleLike(it) } }
                        )
                        // Opens the comments sheet for the current song with null as the second
                        // argument. It does nothing without a current track.
                        ActionCountItem(
                            icon = painterResource(R.drawable.comment),
                            label = formatCount(uiState.trackStats?.commentsCount ?: 0L),
                            active = false,
                            onClick = { state.currentTrack?.let { sheetViewModel.show(SheetContent.TrackComments(it.songId, null)) } }
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AnimatedDownloadButton(downloadState, onDownloadClick)
                        // A plain Icon with a ripple-free click that opens the queue sheet, nudged
                        // 2dp down to line up with the download button.
                        Icon(
                            painter = painterResource(R.drawable.queue),
                            contentDescription = "Queue/Add",
                            modifier = Modifier
                                .size(22.dp)
                                .offset(y = 2.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { sheetViewModel.show(SheetContent.Queue) }
                                ),
                            tint = Color.White
                        )
                    }
                }
            }

            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Collects progress at this level, so each position tick recomposes the lyrics list but not the
 * whole player. A tapped line seeks to its start divided by the duration. For example, a line at
 * 30000ms in a 120000ms track seeks to 0.25. The tap is ignored while the duration is 0, and a
 * start time that does not parse is treated as 0.
 */
@Composable
private fun LyricsSection(
    lyrics: TrackLyrics,
    flow: StateFlow<PlayerProgress>,
    effect: TrackEffect,
    onSeek: (Float) -> Unit
) {
    val progress by flow.collectAsStateWithLifecycle()
    LyricsContent(
        lyrics = lyrics,
        positionMs = progress.position,
        effect = effect,
        onLineClick = { line ->
            val duration = progress.duration
            if (duration > 0L) {
                onSeek((line.startTimeMs.toLongOrNull() ?: 0L).toFloat() / duration)
            }
        }
    )
}

/**
 * Highlights and scrolls to the line being sung. binarySearch assumes lyrics.lines is sorted by
 * ascending start time, and times are strings parsed as milliseconds, with unparsable values read
 * as 0.
 */
@Composable
fun LyricsContent(
    lyrics: TrackLyrics,
    positionMs: Long,
    effect: TrackEffect,
    onLineClick: (TrackLyricsLine) -> Unit
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Scale line timings by the playback speed of the effect
    val adjustedLines = remember(lyrics.lines, effect.speed) {
        // At normal speed the original list is reused unchanged, so no copies are made.
        if (effect.speed == 1f) lyrics.lines
        else lyrics.lines.map {
            // Each start time is multiplied by the effect speed. For example, speed 1.25 turns a
            // line at 8000ms into one at 10000ms.
            val newStart = ((it.startTimeMs.toLongOrNull() ?: 0L) * effect.speed).toLong()
            it.copy(startTimeMs = newStart.toString())
        }
    }

    // An exact match returns its index. Otherwise binarySearch returns -(insertion point) - 1, and
    // -it - 2 turns that into the last line that already started. With starts 0, 5000 and 9000 and
    // position 7000, the insertion point is 2, the result is -3 and the index is 1. A position
    // before the first line gives -1, meaning no active line.
    val currentIndex = remember(positionMs, adjustedLines) {
        adjustedLines.binarySearch {
            val timeToCompare = it.startTimeMs.toLongOrNull() ?: 0L
            timeToCompare.compareTo(positionMs)
        }.let { if (it < 0) -it - 2 else it }
    }

    // Runs on every change of the current line and skips -1. The scroll is launched in the
    // remembered composition scope, so a scroll already under way is not cancelled when the index
    // changes again.
    LaunchedEffect(currentIndex) {
        if (currentIndex >= 0) {
            scope.launch { listState.animateScrollToItem(currentIndex) }
        }
    }

    // Offscreen compositing plus the DstIn gradient fades the top and bottom 10% of the list to
    // transparent. The brush is built once per size by drawWithCache.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithCache {
                val fade = Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.1f to Color.Black,
                    0.9f to Color.Black,
                    1f to Color.Transparent
                )
                onDrawWithContent {
                    drawContent()
                    drawRect(fade, blendMode = BlendMode.DstIn)
                }
            },
        state = listState,
        contentPadding = PaddingValues(start = 10.dp, top = 30.dp, end = 0.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the item whose index equals currentIndex is active, so at most one line is
        // highlighted.
        itemsIndexed(adjustedLines) { index, line ->
            LyricLine(
                text = line.words,
                active = index == currentIndex,
                onClick = { onLineClick(line) }
            )
        }
    }
}

/**
 * The active line grows to 110%, turns white, becomes fully opaque and loses its blur. Other lines
 * go grey at 50% alpha with a 2dp blur. The spring stiffness follows the current target, so a line
 * grows slowly (80) when it becomes active and shrinks quickly (300) when it stops.
 */
@Composable
internal fun LyricLine(text: String, active: Boolean, onClick: () -> Unit) {
    val scale by animateFloatAsState(
        targetValue = if (active) 1.1f else 1f,
        animationSpec = spring(
            dampingRatio = 1f,
            stiffness = if (active) 80f else 300f
        ),
        visibilityThreshold = 0.0005f,
        label = "scale"
    )

    val color by animateColorAsState(
        targetValue = if (active) Color.White else Color(0xFF888888),
        animationSpec = tween(
            durationMillis = if (active) 700 else 500,
            easing = FastOutSlowInEasing
        ),
        label = "color"
    )

    val alpha by animateFloatAsState(
        targetValue = if (active) 1f else 0.5f,
        animationSpec = tween(600, easing = FastOutSlowInEasing),
        label = "alpha"
    )

    val blurRadius by animateFloatAsState(
        targetValue = if (active) 0f else 2f,
        animationSpec = tween(600),
        label = "blur"
    )

    // RenderEffect blur needs Android 12+
    val isBlurSupported = Build.VERSION.SDK_INT >= 31

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 30.dp)
            .padding(vertical = 8.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
                // The effect is null once the radius reaches 0, so a settled active line draws
                // with no effect at all, and on older APIs no line is ever blurred.
                renderEffect = if (isBlurSupported && blurRadius > 0f) {
                    BlurEffect(blurRadius.dp.toPx(), blurRadius.dp.toPx())
                } else {
                    null
                }
            }
            .noRippleClickable(onClick),
        color = color,
        fontSize = 24.sp,
        fontWeight = if (active) FontWeight.Bold else FontWeight.Medium,
        fontFamily = AccentFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 42.sp
    )
}

/**
 * Like or comment button with its count. When active the icon turns pink and springs to 120% with
 * a bouncy 0.5 damping. Clicks show no ripple because the indication is null.
 */
@Composable
private fun ActionCountItem(
    icon: Painter,
    label: String,
    active: Boolean,
    onClick: () -> Unit
) {
    val tint by animateColorAsState(
        targetValue = if (active) Color(0xFFE91E63) else Color.White,
        animationSpec = tween(durationMillis = 200),
        label = "color"
    )

    val iconScale by animateFloatAsState(
        targetValue = if (active) 1.2f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "scale"
    )

    val interactionSource = remember { MutableInteractionSource() }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp)
                .graphicsLayer {
                    scaleX = iconScale
                    scaleY = iconScale
                },
            tint = tint
        )
        Text(
            text = label,
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = AccentFontFamily
        )
    }
}

/**
 * Converts the position to a fraction for the slider. For example, 45000ms of 180000ms gives 0.25.
 * A duration of 0 gives 0, and a position past the duration is clamped to 1.
 */
@Composable
fun PlayerProgressBar(
    flow: StateFlow<PlayerProgress>,
    onSeek: (Float) -> Unit
) {
    val progress by flow.collectAsStateWithLifecycle()
    val percentage = if (progress.duration > 0) {
        (progress.position.toFloat() / progress.duration).coerceIn(0f, 1f)
    } else 0f

    Column(Modifier.fillMaxWidth(1f)) {
        CustomPlayerSlider(
            value = percentage,
            onValueChange = onSeek,
            modifier = Modifier.fillMaxWidth(1f)
        )
        Row(
            Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Elapsed time on the left and total duration on the right, both formatted by
            // TrackUtils from the same progress snapshot.
            Text(TrackUtils.formatDuration(progress.position), fontSize = 11.sp, color = Color.Gray)
            Text(TrackUtils.formatDuration(progress.duration), fontSize = 11.sp, color = Color.Gray)
        }
    }
}

/**
 * Shows one round image plus a 6dp spacer, matching the gap after the avatar stack so the artist
 * name lines up in both cases.
 */
@Composable
private fun FallbackArtistAvatar(url: String?) {
    AsyncImage(
        model = url,
        contentDescription = "Artist Avatar Fallback",
        modifier = Modifier.size(20.dp).clip(CircleShape),
        contentScale = ContentScale.Crop
    )
    Spacer(Modifier.width(6.dp))
}

/**
 * Pulsing placeholder circle. A three-stop gradient band moves diagonally from -50 to 150 pixels
 * once a second and restarts.
 */
@Composable
private fun ShimmerArtistAvatar() {
    val infiniteTransition = rememberInfiniteTransition(label = "avatarShimmer")
    val translateAnim by infiniteTransition.animateFloat(
        initialValue = -50f, targetValue = 150f,
        animationSpec = infiniteRepeatable(animation = tween(1000, easing = LinearEasing), repeatMode = AnimRepeatMode.Restart), label = "shimmerTranslate"
    )
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(Color.White.copy(alpha = 0.05f), Color.White.copy(alpha = 0.2f), Color.White.copy(alpha = 0.05f)),
        start = Offset(x = translateAnim - 50f, y = translateAnim - 50f), end = Offset(x = translateAnim, y = translateAnim)
    )
    Box(modifier = Modifier.size(20.dp).clip(CircleShape).background(shimmerBrush))
    Spacer(Modifier.width(6.dp))
}

/**
 * The slider keeps its own internalValue. Taps report a new value at once, but a drag moves only
 * the local value and reports it once, when the drag stops. thumbSize is used only as the corner
 * radius of the bars, and no thumb is drawn.
 */
@Composable
fun CustomPlayerSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    thumbSize: Dp = 2.dp,
    trackHeight: Dp = 6.dp,
    trackColor: Color = Color.White.copy(alpha = 0.5f),
    progressColor: Color = Color.White
) {
    var sliderWidth by remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    // Seeded from the first value. Later changes arrive through the LaunchedEffect below.
    var internalValue by remember { mutableStateOf(value) }
    var isDragging by remember { mutableStateOf(false) }

    // Follow the external value unless the user is dragging
    LaunchedEffect(value) {
        // Updates are skipped while dragging. The value then resyncs on the next change of value
        // after the drag ends, which keeps the bar under the finger instead of jumping back to the
        // playing position.
        if (!isDragging) {
            internalValue = value
        }
    }

    Box(
        modifier = modifier
            .height(trackHeight * 2)
            .onGloballyPositioned { sliderWidth = it.size.width.toFloat() }
            .pointerInput(sliderWidth) {
                if (sliderWidth > 0f) {
                    detectTapGestures(onTap = { offset ->
                        val newValue = (offset.x / sliderWidth).coerceIn(0f, 1f)
                        internalValue = newValue
                        onValueChange(newValue)
                    })
                }
            }
            .draggable(
                state = rememberDraggableState { delta ->
                    if (sliderWidth > 0f) {
                        // The pixel delta is turned into a fraction of the width. For example, a
                        // 30px move on a 300px bar adds 0.1, clamped to the range 0 to 1.
                        internalValue = (internalValue + delta / sliderWidth).coerceIn(0f, 1f)
                    }
                },
                orientation = Orientation.Horizontal,
                onDragStarted = { isDragging = true },
                onDragStopped = {
                    onValueChange(internalValue)
                    isDragging = false
                }
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        val trackHeightPx = with(density) { trackHeight.toPx() }
        val thumbRadiusPx = with(density) { thumbSize.toPx() }
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The box is twice the track height, so this centres the bar. For example, a 6dp track
            // in a 12dp box starts 3dp from the top.
            val top = (size.height - trackHeightPx) / 2f
            drawRoundRect(
                color = trackColor,
                topLeft = Offset(0f, top),
                size = Size(size.width, trackHeightPx),
                cornerRadius = CornerRadius(thumbRadiusPx)
            )
            // Filled part drawn over the full-width track, as wide as internalValue times the
            // width.
            drawRoundRect(
                color = progressColor,
                topLeft = Offset(0f, top),
                size = Size(size.width * internalValue, trackHeightPx),
                cornerRadius = CornerRadius(thumbRadiusPx)
            )
        }
    }
}

/**
 * Builds a Coil request that crossfades in and blurs the image with BlurTransformation. It is
 * remembered only by data, so a change of radiusInPx alone reuses the earlier request.
 */
@Composable
fun rememberBlurredImageRequest(data: String?, radiusInPx: Int = 25): ImageRequest {
    val context = LocalContext.current
    return remember(data) {
        ImageRequest.Builder(context)
            .data(data)
            .crossfade(true)
            .transformations(BlurTransformation(radiusInPx))
            .build()
    }
}

/**
 * Values under 1000, including negatives, are printed as they are. Larger ones are divided by 1000
 * with at most one decimal and a K suffix, for example 1000 gives "1K" and 12345 gives "12.3K".
 * DecimalFormat rounds half-even and uses the default locale's decimal separator, so 1250 gives
 * "1.2K", and there is no M step, so a million gives "1000K".
 */
fun formatCount(count: Long): String {
    return if (count < 1000) {
        count.toString()
    } else {
        val df = DecimalFormat("0.#K")
        df.format(count / 1000.0)
    }
}
