/*
 * Shows one playlist as a pull-to-refresh lazy list: the first item is a header with the cover,
 * title, creator, track count and controls, and one swipeable row follows for each loaded track. A
 * floating button jumps to the playing track, and a top bar sits over the list.
 * PlaylistDetailScreen collects the view model's flows as lifecycle-aware state and hands plain
 * values and callbacks down to PlaylistHeader, TrackListItem, ScrollToCurrentTrackButton and
 * LaneStickyTopBar. The list's scroll state drives several things: the opacity of the top bar and
 * its title, whether the playing track lies above or below the viewport, and when the view model
 * is asked for more tracks. A successful cover load yields a dominant colour that flows back up
 * through a callback and tints both the header gradient and the top bar. The remaining composables
 * are a loading placeholder for the header, a track row without swipe, and two empty-state
 * backdrops.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animate
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.palette.graphics.Palette
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.toBitmap
import com.welverio.dlplayer.Mode
import com.tordelia.welverio.core.compose.ui.WelveRioAnimation
import com.tordelia.welverio.core.util.WelveRioSource
import com.quaralio.lane.R
import com.quaralio.lane.app.utils.TrackUtils
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.other.HistoryItemPlaceholder
import com.quaralio.lane.presentation.compose.other.VerticalFastScroller
import com.quaralio.lane.presentation.compose.other.noRippleClickable
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.theme.ArtistFontFamily
import com.quaralio.lane.presentation.theme.FloatingButtonBottomPadding
import com.quaralio.lane.presentation.theme.HeadlineFontFamily
import com.quaralio.lane.presentation.theme.LabelFontFamily
import com.quaralio.lane.presentation.theme.LaneTheme
import com.quaralio.lane.presentation.theme.SwipeActionColor
import com.quaralio.lane.presentation.theme.TrackTitleFontFamily
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Root of the screen. It reads every flow from the view model, derives the scroll-dependent
 * values, and stacks four layers in one Box: the list, the fast scroller, the floating button and
 * the top bar. The top bar is declared last so it draws over everything else. Of paddingValues,
 * only the bottom inset is used, both for the list content and for the scroller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistDetailScreen(
    viewModel: PlaylistDetailViewModel = hiltViewModel(),
    paddingValues: PaddingValues,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit,
    onTrackAction: (TrackData, String) -> Unit,
    sheetViewModel: SheetViewModel
) {
    // Kept as a State holder as well as delegated. The action openers below receive the holder
    // itself, so they can read the ui state current at the moment they are invoked instead of a
    // value captured during composition.
    val uiStateState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val uiState by uiStateState
    val playerState by viewModel.playerState.collectAsStateWithLifecycle()
    val isPlaylistPlaying by viewModel.isPlaylistPlaying.collectAsStateWithLifecycle()
    // The cache, ownership and collaborator flags are also kept as State holders, for the same
    // reason: they are passed whole to PlaylistActionsOpener and TrackActionsOpener.
    val isCacheEnabledState = viewModel.isCacheEnabled.collectAsStateWithLifecycle()
    val isPlaylistOwnedState = viewModel.isPlaylistOwned.collectAsStateWithLifecycle()
    val isMeCollaboratorState = viewModel.isMeCollaborator.collectAsStateWithLifecycle()
    val isPlaylistOwned by isPlaylistOwnedState
    val isMeCollaborator by isMeCollaboratorState
    val downloadButtonState by viewModel.downloadButtonState.collectAsStateWithLifecycle()
    val downloadedTrackIds by viewModel.downloadedTrackIds.collectAsStateWithLifecycle()

    // True only when the view model reports this playlist as the playing one and the player is
    // actually playing. A paused player leaves it false, which switches the shuffle tint back to
    // neutral.
    val isPlaylistActive = isPlaylistPlaying && playerState.isPlaying

    val listState = rememberLazyListState()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // This is a nominal header height used only for the fade calculations, not the header's
    // measured size. At density 2 it is 700 px, which puts fullThreshold at 350 px and
    // stickyThreshold at 455 px of scroll into the header item.
    val headerHeightPx = with(density) { 350.dp.toPx() }
    val fullThreshold = headerHeightPx * 0.5f
    val stickyThreshold = headerHeightPx * 0.65f

    val playlist = uiState.playlistDetails
    val trackList = uiState.tracks
    val currentTrack = playerState.currentTrack

    // null while the current track is on screen, otherwise whether it lies below the visible items
    val isCurrentTrackBelow by remember(playlist, trackList, currentTrack, isPlaylistPlaying, playerState.isPlaying) {
        derivedStateOf<Boolean?> {
            val track = playerState.currentTrack
            // indexOf relies on TrackData equality and returns the first match. If a track appears
            // twice, the first copy is the one tracked. A track not among the loaded pages yields
            // -1, and so null.
            val trackIndex = if (isPlaylistPlaying && track != null) uiState.tracks.indexOf(track) else -1
            if (trackIndex < 0) {
                null
            } else {
                // the header occupies the first item of the list
                val itemIndex = trackIndex + 1
                if (listState.layoutInfo.visibleItemsInfo.any { it.index == itemIndex }) {
                    null
                } else {
                    // Example: the playing track at index 10 becomes list item 11. If items 3 to 8
                    // are visible, 11 > 3 gives true and the arrow points down. If the list starts
                    // at item 15, the result is false and the arrow points up.
                    itemIndex > listState.firstVisibleItemIndex
                }
            }
        }
    }

    // These are lambdas rather than values, so the scroll position is read wherever they are
    // invoked, inside graphicsLayer blocks in the top bar. Scrolling then re-runs only those layer
    // blocks and does not recompose this screen. They are remembered once with no keys.
    val firstVisibleItemIndex: () -> Int = remember { { listState.firstVisibleItemIndex } }
    val firstVisibleItemScrollOffset: () -> Int = remember { { listState.firstVisibleItemScrollOffset } }
    // Gives the opacity of the top bar's gradient and divider. At density 2, a scroll offset of
    // 525 px into the header gives (525 − 350) / (700 − 350) = 0.5. Offsets below 350 clamp to 0.
    // Once the header is no longer the first visible item, the value is 1.
    val topBarAlpha: () -> Float = remember {
        {
            if (firstVisibleItemIndex() > 0) {
                1f
            } else {
                ((firstVisibleItemScrollOffset() - fullThreshold) / (headerHeightPx - fullThreshold)).coerceIn(0f, 1f)
            }
        }
    }
    // The title and the top bar's more button fade in later than the background. With the same
    // numbers, an offset of 525 px gives (525 − 455) / 245 ≈ 0.29, and the value reaches 1 at 700
    // px. The header item is taller than 350 dp, so larger offsets also clamp to 1.
    val titleAlpha: () -> Float = remember {
        {
            if (firstVisibleItemIndex() > 0) {
                1f
            } else {
                ((firstVisibleItemScrollOffset() - stickyThreshold) / (headerHeightPx - stickyThreshold)).coerceIn(0f, 1f)
            }
        }
    }

    // True when the last laid-out item is the last item of the list, counting the header. With no
    // tracks the header is that last item, so the flag turns true as soon as the header is laid
    // out. Before the first layout there are no visible items, and the flag is false.
    val isListEndReached by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            lastVisibleIndex != null && lastVisibleIndex == layoutInfo.totalItemsCount - 1
        }
    }

    // The effect restarts only when the flag changes, so a fetch is requested on each transition
    // to true. If the flag becomes true while the initial load is still running, no fetch happens
    // until the flag turns false and then true again.
    LaunchedEffect(isListEndReached) {
        if (isListEndReached && !uiState.isLoadingInitial) {
            viewModel.fetchAllRemainingTracks(appendToQueue = false)
        }
    }

    val surfaceColor = MaterialTheme.colorScheme.surface
    val pullToRefreshState = rememberPullToRefreshState()
    // Starts as Color.Unspecified and is set by the header's palette callback. Plain remember does
    // not keep it across activity recreation, so the colour is extracted again after the cover
    // reloads.
    var dynamicColor by remember { mutableStateOf(Color.Unspecified) }
    // Lays 20% of the extracted colour over the surface colour, producing a lightly tinted top bar
    // colour. Before any colour arrives, it falls back to the plain surface.
    val topBarColor = remember(dynamicColor, surfaceColor) {
        if (dynamicColor != Color.Unspecified) {
            dynamicColor.copy(alpha = 0.2f).compositeOver(surfaceColor)
        } else {
            surfaceColor
        }
    }

    val context = LocalContext.current
    val imageUrl = uiState.playlistDetails?.playlistImageUrl
    // allowHardware(false) makes the decoded bitmap software-backed, so the header's Palette can
    // read its pixels. The same request object serves both the animated background and the cover,
    // so both load the same URL. The request is rebuilt on every recomposition of this screen.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .allowHardware(false)
        .crossfade(true)
        .build()

    // A single handler is shared by the header's more button and the top bar's more button, so
    // both open the same sheet with the same state holders.
    val onMoreOptionsClick: () -> Unit = PlaylistActionsOpener(
        sheetViewModel,
        uiStateState,
        isCacheEnabledState,
        isPlaylistOwnedState,
        isMeCollaboratorState,
        viewModel,
        onBack
    )

    // Runs once for the lifetime of this composition. It passes the density and configuration that
    // were current at launch, together with the list state, to the event collector.
    LaunchedEffect(Unit) {
        collectPlaylistEvents(viewModel, sheetViewModel, density, listState, configuration)
    }

    // A pull runs a refresh, which clears the tracks and reloads the playlist from the first page.
    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh = { viewModel.refresh() },
        modifier = Modifier.fillMaxSize(),
        state = pullToRefreshState
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The bottom content padding is the parent's bottom inset plus 10 dp, so the last row
            // can scroll clear of what that inset covers. The 12 dp spacing also applies between
            // the header and the first track.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = paddingValues.calculateBottomPadding() + 10.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The header is item 0. This is why the current-track check adds one to a track's
                // index before comparing it with list positions.
                item {
                    Box {
                        // The suffix check is case-sensitive and looks only at the end of the
                        // string. A URL ending in ".GIF", or with a query string after ".gif",
                        // takes the gradient branch instead. The animated background also waits
                        // for the initial load to finish and for details to exist.
                        if (imageUrl != null && imageUrl.endsWith(".gif") && !uiState.isLoadingInitial &&
                            uiState.playlistDetails != null
                        ) {
                            // The animated cover is drawn 400 dp tall at 30% opacity behind the
                            // header. The gradient box that follows runs toward the background
                            // colour at its lower edge.
                            AsyncImage(
                                model = imageRequest,
                                contentDescription = "Animated playlist background",
                                modifier = Modifier
                                    .height(400.dp)
                                    .alpha(0.3f),
                                contentScale = ContentScale.Crop
                            )
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(400.dp)
                                    .background(
                                        Brush.verticalGradient(
                                            colors = listOf(Color.Unspecified, MaterialTheme.colorScheme.background)
                                        )
                                    )
                            )
                        } else {
                            // For non-animated covers, a 450 dp gradient starts from the extracted
                            // colour at 60% alpha. Until the palette delivers a colour,
                            // dynamicColor is still Unspecified.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(450.dp)
                                    .background(
                                        Brush.verticalGradient(
                                            colors = listOf(dynamicColor.copy(alpha = 0.6f), Color.Unspecified)
                                        )
                                    )
                            )
                        }
                        // The real header is drawn only once the initial load has finished and
                        // details are present. Otherwise the shimmer placeholder stands in. Either
                        // one is stacked inside the Box on top of the background layers.
                        val details = uiState.playlistDetails
                        if (!uiState.isLoadingInitial && details != null) {
                            PlaylistHeader(
                                playlist = details,
                                isPlaylistActive = isPlaylistActive,
                                imageRequest = imageRequest,
                                isPlaying = isPlaylistPlaying && playerState.isPlaying,
                                canEdit = isPlaylistOwned || isMeCollaborator || details.playlistId == "lane_likes",
                                downloadButtonState = downloadButtonState,
                                onMoreOptionsClick = onMoreOptionsClick,
                                onShuffleClick = PlaylistDetailActions(viewModel, 0),
                                onPlayPauseClick = PlaylistDetailActions(viewModel, 5),
                                onDownloadClick = PlaylistDetailActions(viewModel, 1),
                                onEditClick = {
                                    viewModel.viewModelScope.launch { viewModel.editTracksClicked(sheetViewModel, details) }
                                },
                                onCreatorClick = onNavigate,
                                onDominantColorChanged = { dynamicColor = it }
                            )
                        } else {
                            PlaylistHeaderPlaceholder()
                        }
                    }
                }
                // No key is supplied, so rows are identified by position. The index passed to
                // onTrackClicked is the track's position in uiState.tracks. The download mark is a
                // membership test of songId in downloadedTrackIds.
                itemsIndexed(uiState.tracks) { index, track ->
                    TrackListItem(
                        track = track,
                        isCurrentTrack = isPlaylistPlaying && track == playerState.currentTrack,
                        // The view model queues the loaded tracks from this index and appends the
                        // remaining pages as they arrive.
                        onPlay = { viewModel.onTrackClicked(index) },
                        onMoreOptionsClick = TrackActionsOpener(
                            sheetViewModel, track, isPlaylistOwnedState, isMeCollaboratorState, uiStateState
                        ),
                        isDownloaded = track.songId in downloadedTrackIds,
                        onAddToQueue = TrackWithPlaylistAction(onTrackAction, track, uiStateState)
                    )
                }
            }

            // Pinned to the right edge. It is inset below the status bar plus 60 dp, and above the
            // bottom padding plus 60 dp, so the thumb stays clear of the top bar and the bottom
            // inset.
            VerticalFastScroller(
                listState = listState,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .statusBarsPadding()
                    .padding(top = 60.dp, bottom = paddingValues.calculateBottomPadding() + 60.dp),
                thumbColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                minItemCount = 3
            )

            // Passed to the button so it can replace its equalizer animation with a spinner while
            // more pages load.
            val isLoadingMore = uiState.isLoadingMoreTracks
            // Shown whenever the playing track belongs to this playlist's loaded tracks but is off
            // screen. A null value means the track is on screen, or nothing from this playlist is
            // playing.
            AnimatedVisibility(
                visible = isCurrentTrackBelow != null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 5.dp)
                    .padding(bottom = FloatingButtonBottomPadding),
                enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
            ) {
                // While the exit animation runs, the value is already null and falls back to
                // false. The arrow therefore points up as the button fades out.
                ScrollToCurrentTrackButton(
                    isCurrentTrackBelow = isCurrentTrackBelow ?: false,
                    isLoading = isLoadingMore,
                    onClick = PlaylistDetailActions(viewModel, 2)
                )
            }

            // Declared last in the Box so it draws above the list and the floating button. The
            // title is an empty string until the details load.
            LaneStickyTopBar(
                playlistTitle = uiState.playlistDetails?.playlistName ?: "",
                showMoreOptions = uiState.playlistDetails?.playlistId != "lane_likes",
                alphaProvider = topBarAlpha,
                titleAlphaProvider = titleAlpha,
                dynamicColor = topBarColor,
                onBack = onBack,
                onMoreOptionsClick = onMoreOptionsClick
            )
        }
    }
}

/**
 * A stateless header. Every value and callback comes from the caller, and its only local work is
 * extracting a dominant colour from the loaded cover and reporting it through
 * onDominantColorChanged.
 */
@Composable
fun PlaylistHeader(
    playlist: LanePlaylistItem,
    isPlaylistActive: Boolean,
    imageRequest: ImageRequest,
    isPlaying: Boolean,
    canEdit: Boolean,
    downloadButtonState: PlaylistDownloadStatus,
    onMoreOptionsClick: () -> Unit,
    onShuffleClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onEditClick: () -> Unit,
    onCreatorClick: (String) -> Unit,
    onDominantColorChanged: (Color) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val primaryColor = MaterialTheme.colorScheme.primary
    // The shuffle icon turns primary while this playlist is playing and stays a dimmed onSurface
    // otherwise.
    val shuffleTint = if (isPlaylistActive) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        // Reserves the status bar height plus 64 dp, so the cover starts below the 56 dp row of
        // the overlaid top bar.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(64.dp)
        )
        AsyncImage(
            model = imageRequest,
            contentDescription = "Playlist Cover",
            modifier = Modifier
                .size(250.dp)
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.CenterHorizontally),
            onSuccess = { success ->
                coroutineScope.launch {
                    // toBitmap reads the decoded image. Its pixels are readable by Palette because
                    // the request disabled hardware bitmaps. The work runs in the composition's
                    // scope, so it is cancelled if the header leaves composition first.
                    val bitmap = success.result.image.toBitmap()
                    val palette = Palette.from(bitmap).generate()
                    // getDominantColor returns the supplied default, the theme's primary colour,
                    // when the palette finds no dominant swatch. A colour is therefore always
                    // reported after a successful load.
                    onDominantColorChanged(Color(palette.getDominantColor(primaryColor.toArgb())))
                }
            },
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(32.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // With maxLines = 1, basicMarquee scrolls a name that is too long for the width
            // instead of cutting it.
            Text(
                text = playlist.playlistName,
                modifier = Modifier.basicMarquee(),
                fontFamily = HeadlineFontFamily,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall
            )
            // An empty or whitespace-only description adds no line at all. A non-blank one is cut
            // after two lines with an ellipsis.
            if (playlist.playlistDescription.isNotBlank()) {
                Text(
                    text = playlist.playlistDescription,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall
                )
            }

        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The creator chip and the bullet separator appear only when userInfo is present.
            // Tapping the chip passes laneId to onCreatorClick, which the screen wires straight to
            // onNavigate.
            playlist.userInfo?.let { userInfo ->
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .noRippleClickable { onCreatorClick(userInfo.laneId) },
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = userInfo.avatarUrl,
                        contentDescription = "Creator",
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )

                    Text(
                        text = userInfo.displayedName,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 13.sp,
                        fontFamily = HeadlineFontFamily
                    )
                }
                Text(
                    text = "•",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The same count chooses the plural form and fills the format argument. For example, 1
            // selects the resource's singular form and 12 its plural form.
            Text(
                text = pluralStringResource(
                    id = R.plurals.track_count,
                    count = playlist.getTracksCountLegacy(),
                    playlist.getTracksCountLegacy()
                ),
                modifier = Modifier.offset(y = (-1).dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Only the IDLE state accepts a tap, which starts the download through
                // onDownloadClick. DOWNLOADING shows a spinner and DOWNLOADED shows a check mark,
                // and neither reacts to touch.
                when (downloadButtonState) {
                    PlaylistDownloadStatus.IDLE -> {
                        Icon(
                            painter = painterResource(R.drawable.download_playlist),
                            contentDescription = "Download Playlist",
                            modifier = Modifier
                                .size(24.dp)
                                .noRippleClickable(onClick = onDownloadClick),
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
                        )
                    }

                    PlaylistDownloadStatus.DOWNLOADING -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = MaterialTheme.colorScheme.primary,
                            strokeWidth = 2.dp
                        )
                    }

                    PlaylistDownloadStatus.DOWNLOADED -> {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = "Downloaded",
                            modifier = Modifier.size(23.dp),
                            tint = Color(0xFF4CAF50)
                        )
                    }
                }

                // Hidden for the "lane_likes" id, matching the top bar's showMoreOptions.
                if (playlist.playlistId != "lane_likes") {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = "More options",
                        modifier = Modifier
                            .rotate(90f)
                            .size(27.dp)
                            .noRippleClickable(onClick = onMoreOptionsClick),
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
                    )
                }
            }
            // This weighted spacer absorbs the free width, pushing shuffle and play to the right
            // edge of the row.
            Spacer(Modifier.weight(1f))
            // Because of the modifier order, the tap target is the 24 by 40 dp area left after the
            // end padding. The 16 dp padding only separates the icon from the play button and is
            // not tappable.
            Icon(
                painterResource(R.drawable.shuffle),
                contentDescription = "Shuffle",
                modifier = Modifier
                    .size(40.dp)
                    .padding(end = 16.dp)
                    .noRippleClickable(onClick = onShuffleClick),
                tint = shuffleTint
            )
            // A 54 dp circle filled with onSurface holds an icon tinted with surface, so the
            // control's colours are inverted from the page. The IconButton fills the circle,
            // making the whole disc tappable.
            Box(
                modifier = Modifier
                    .size(54.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.onSurface),
                contentAlignment = Alignment.Center
            ) {
                IconButton(
                    onClick = onPlayPauseClick,
                    modifier = Modifier.fillMaxSize()
                ) {
                    Icon(
                        painter = if (isPlaying) {
                            painterResource(R.drawable.pause_music)
                        } else {
                            painterResource(R.drawable.play_icon)
                        },
                        contentDescription = "Play or Pause",
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.surface
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
        Row(
            modifier = Modifier.offset(x = (-5).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without edit rights this row stays empty, but the 5 dp spacers around it still
            // apply.
            if (canEdit) {
                EditPlaylistButton(onEditClick)
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
    }
}

/**
 * A pill-shaped edit button. It is clipped before background and clickable, so both the fill and
 * the ripple follow the fully rounded 50% corners. The padding comes last, so the tap target
 * includes the padded area.
 */
@Composable
fun EditPlaylistButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isDark = isSystemInDarkTheme()
    // The container shade follows the system dark setting from isSystemInDarkTheme, not the app's
    // own theme choice.
    val containerColor = if (isDark) Color(0xFF1F1F1F) else Color(0xFFE7E7E7)
    val contentColor = if (isDark) {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(containerColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 4.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Menu,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = contentColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.edit),
                color = contentColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = LabelFontFamily
            )
        }
    }
}

/**
 * An overlay bar that stays fixed while the list scrolls. Its background, divider, title and more
 * button read their opacity from the provider lambdas inside graphicsLayer, so changing alpha
 * redraws those layers without recomposing the bar.
 */
@Composable
fun LaneStickyTopBar(
    playlistTitle: String,
    showMoreOptions: Boolean = true,
    alphaProvider: () -> Float,
    titleAlphaProvider: () -> Float,
    dynamicColor: Color,
    onBack: () -> Unit,
    onMoreOptionsClick: () -> Unit,
) {
    val contentColor = MaterialTheme.colorScheme.onSurface
    val backgroundColor = MaterialTheme.colorScheme.background
    val lowAlphaColor = contentColor.copy(alpha = 0.1f)
    val animatedGradient =
        Brush.verticalGradient(colors = listOf(dynamicColor, backgroundColor))

    // A clickable with no indication and an empty handler takes the taps that land on the bar, so
    // they are not delivered to list rows scrolled underneath it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Unspecified)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { }
    ) {
        // matchParentSize makes the gradient cover the whole bar, including the status bar padding
        // of the inner row, and it fades with alphaProvider.
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { alpha = alphaProvider() }
                .background(animatedGradient)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(56.dp)
        ) {
            IconButton(
                onClick = onBack,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 4.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = contentColor
                )
            }

            // The 56 dp horizontal padding keeps the centred title clear of the back and more
            // buttons. A long title ends in an ellipsis on one line.
            Text(
                text = playlistTitle,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 56.dp)
                    .graphicsLayer { alpha = titleAlphaProvider() },
                color = contentColor,
                fontFamily = HeadlineFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )

            // A 1 dp divider along the bottom edge, at 10% of the content colour, fades in
            // together with the bar background.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .graphicsLayer { alpha = alphaProvider() }
                    .background(lowAlphaColor)
            )

            // This button fades with the title. Alpha in graphicsLayer only affects drawing, so
            // the button still takes taps while it is fully transparent.
            if (showMoreOptions) {
                IconButton(
                    onClick = onMoreOptionsClick,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 4.dp)
                        .graphicsLayer { alpha = titleAlphaProvider() }
                ) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = "More Options",
                        tint = contentColor
                    )
                }
            }
        }
    }
}

@Composable
fun PlaylistHeaderPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        )
        Spacer(
            modifier = Modifier
                .size(250.dp)
                .clip(RoundedCornerShape(12.dp))
                .shimmerEffect()
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(32.dp)
                    .shimmerEffect()
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .shimmerEffect()
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(24.dp)
                    .shimmerEffect()
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(16.dp)
                    .shimmerEffect()
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        // All five placeholders belong to the single header item, so the list holds only one item
        // until the real content arrives.
        repeat(5) {
            HistoryItemPlaceholder()
        }
    }
}

/**
 * A floating pill with an equalizer animation or spinner, a now-playing label, and an arrow
 * showing which way the playing track lies. The tap action comes entirely from onClick.
 */
@Composable
fun ScrollToCurrentTrackButton(
    modifier: Modifier = Modifier,
    isCurrentTrackBelow: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    val isDark = isSystemInDarkTheme()

    // The container colour, content colour, border strength and animation asset all follow the
    // system dark setting, not the app theme.
    val containerColor = Color(if (isDark) 0xFF1F1F1F else 0xFFF2F2F2)

    val contentColor = if (isDark) Color.White else Color.Black
    val borderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = if (isDark) 0.05f else 0.10f)
    // The asset name selects the animation. Dark mode uses the asset whose name says light, so it
    // stands out on the dark container.
    val animationAsset = if (isDark) "equalizer_light.json" else "equalizer.json"

    Surface(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        shape = RoundedCornerShape(50),
        color = containerColor,
        contentColor = contentColor,
        shadowElevation = 6.dp,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cross-fades between the spinner and the equalizer whenever isLoading flips, and
            // leaves the label and arrow in place.
            AnimatedContent(
                targetState = isLoading,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "IconTransition",
            ) { loading ->
                if (loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = contentColor,
                        strokeWidth = 2.dp,
                        strokeCap = StrokeCap.Round
                    )
                } else {
                    WelveRioAnimation(
                        source = WelveRioSource.Asset(animationAsset),
                        modifier = Modifier.size(24.dp),
                        autoplay = true,
                        loop = true,
                        useFrameInterpolation = false,
                        mode = Mode.FORWARD
                    )
                }
            }

            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.queue_header_now_playing),
                color = contentColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium.copy(fontFamily = LabelFontFamily)
            )
            Spacer(modifier = Modifier.width(8.dp))

            // A down arrow when the track lies below the visible rows, an up arrow otherwise.
            val directionIcon = if (isCurrentTrackBelow) {
                Icons.Filled.ArrowDownward
            } else {
                Icons.Filled.ArrowUpward
            }

            Icon(
                imageVector = directionIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = contentColor
            )
        }
    }
}

/**
 * A track row that can be swiped to the right to add the track to the queue. The card slides over
 * a fixed action box, and a tap anywhere on the card calls onPlay. The menu button opens the
 * track's options through onMoreOptionsClick.
 */
@Composable
fun TrackListItem(
    track: TrackData,
    isCurrentTrack: Boolean,
    onPlay: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    isDownloaded: Boolean = false,
    onAddToQueue: (() -> Unit)? = {}
) {
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val context = LocalContext.current

    val actionBoxWidth = 80.dp
    // The action box width converted to pixels bounds the drag. At density 3 it is 240 px, so the
    // threshold is 120 px.
    val actionBoxWidthPx = with(density) { actionBoxWidth.toPx() }
    val swipeThreshold = actionBoxWidthPx * 0.5f

    // rememberSaveable keeps the current drag offset across recreation. After every drag ends or
    // is cancelled, the offset animates back to 0.
    val offsetX = rememberSaveable { mutableFloatStateOf(0f) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp)
    ) {
        // Declared before the card, so it sits underneath at the left edge and is uncovered only
        // while the card is dragged to the right.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(actionBoxWidth)
                .background(SwipeActionColor, RoundedCornerShape(8.dp))
                .align(Alignment.CenterStart),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.PlaylistAdd,
                contentDescription = "Add to Queue",
                modifier = Modifier.size(30.dp),
                tint = Color.Black
            )
        }
        // The playing track is highlighted with inverseOnSurface. Other rows use the page
        // background, which also hides the action box while the card is at rest.
        val containerColor = if (isCurrentTrack) {
            MaterialTheme.colorScheme.inverseOnSurface
        } else {
            MaterialTheme.colorScheme.background
        }
        // Remembered by container colour, so a new CardColors is built only when the row's
        // highlight changes.
        val cardColors = remember(containerColor) {
            CardColors(
                containerColor = containerColor,
                contentColor = Color.Unspecified,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = Color.Unspecified
            )
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(offsetX.floatValue.roundToInt(), 0) }
                .pointerInput(Unit) {
                    // The detector is installed under pointerInput(Unit), so it is not restarted
                    // when the row's parameters change.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            if (offsetX.floatValue >= swipeThreshold) {
                                onAddToQueue?.invoke()
                            }
                            coroutineScope.launch {
                                animate(offsetX.floatValue, 0f) { value, _ -> offsetX.floatValue = value }
                            }
                        },
                        onDragCancel = {
                            coroutineScope.launch {
                                animate(offsetX.floatValue, 0f) { value, _ -> offsetX.floatValue = value }
                            }
                        },
                        onHorizontalDrag = { _, dragAmount ->
                            val newOffset = offsetX.floatValue + dragAmount
                            offsetX.floatValue = newOffset.coerceIn(0f, actionBoxWidthPx)
                        }
                    )
                }
                .clickable(onClick = onPlay),
            shape = RoundedCornerShape(8.dp),
            colors = cardColors,
            border = BorderStroke(
                1.dp,
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
            )
        ) {

            Row(
                modifier = Modifier.padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = ImageRequest
                        .Builder(context)
                        .data(track.coverUrl)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(7.dp))
                        .size(55.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = track.title,
                        fontSize = 14.sp,
                        fontFamily = TrackTitleFontFamily,
                        color = MaterialTheme.colorScheme.onSurface,
                        lineHeight = 1.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier.weight(1f, fill = false),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The download mark is drawn only for downloaded tracks, ahead of the
                            // platform icon. Its tint is chosen by the track's platform string,
                            // and any other value gets the last, default colour.
                            if (isDownloaded) {
                                val platformColor = remember(track.platform) {
                                    when (track.platform) {
                                        "spotify" -> Color(0xFF1DB954)
                                        "telegram" -> Color(0xFF2AABEE)
                                        "soundcloud" -> Color(0xC8FF5500)
                                        else -> Color(0xFF89E870)
                                    }
                                }
                                Icon(
                                    painter = painterResource(R.drawable.download_playlist),
                                    contentDescription = "Downloaded from ${track.platform}",
                                    modifier = Modifier
                                        .size(12.dp)
                                        .alignByBaseline(),
                                    tint = platformColor
                                )
                                Spacer(Modifier.width(6.dp))
                            }
                            // The platform icon and artist name align by baseline in a row that
                            // takes only the width it needs, up to the remaining space.
                            Image(
                                painter = TrackUtils.getPlatformIcon(platform = track.platform),
                                contentDescription = "PlatformImage",
                                modifier = Modifier
                                    .size(12.dp)
                                    .alignByBaseline()
                            )
                            Spacer(Modifier.width(5.dp))
                            Text(
                                text = track.artistsDisplayedName,
                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .alignByBaseline(),
                                fontSize = 12.sp,
                                fontFamily = ArtistFontFamily,
                                color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.7f),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                IconButton(
                    onClick = onMoreOptionsClick
                ) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = null
                    )
                }

            }
        }
    }
}

/**
 * A plainer track row without swipe, card, highlight or download mark. The caller chooses the
 * container colour and can hide the menu button.
 */
@Composable
fun TrackListItemDefault(
    modifier: Modifier = Modifier,
    track: TrackData,
    isCurrentTrack: Boolean,
    showMoreOptions: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.background,
    onPlay: () -> Unit,
    onMoreOptionsClick: () -> Unit,
) {
    // Padding comes before the click and the background, so the outer 5 dp ring is neither
    // tappable nor filled with containerColor.
    Row(
        modifier = modifier
            .padding(5.dp)
            .noRippleClickable(onClick = onPlay)
            .background(containerColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = track.coverUrl,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(7.dp))
                .size(55.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = track.title,
                fontSize = 14.sp,
                fontFamily = TrackTitleFontFamily,
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 1.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f, fill = false),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = TrackUtils.getPlatformIcon(platform = track.platform),
                        contentDescription = "PlatformImage",
                        modifier = Modifier
                            .size(12.dp)
                            .alignByBaseline()
                    )
                    Spacer(Modifier.width(5.dp))
                    Text(
                        text = track.artistsDisplayedName,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .alignByBaseline(),
                        fontSize = 12.sp,
                        fontFamily = ArtistFontFamily,
                        color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.8f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        if (showMoreOptions) {
            IconButton(
                onClick = onMoreOptionsClick
            ) {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * PreviewLightDark renders the search-history empty state in both light and dark mode inside the
 * app theme.
 */
@PreviewLightDark
@Composable
fun EmptyContentViewPreviewde() {
    LaneTheme {
        EmptySearchHistoryView()
    }
}

/**
 * An empty search-history backdrop. Two tinted logos are pushed partly outside the box, a
 * full-size background image sits over them, the top and bottom edges fade through gradients, and
 * a greeting message is centred on top.
 */
@Composable
fun EmptySearchHistoryView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 20.dp)
            .clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // Tinted with onSurface, so the logo follows the theme's text colour in both light and
        // dark mode.
        Image(
            painter = painterResource(R.drawable.lane_3d_logo_playlist),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = (-100).dp, y = (-200).dp)
                .size(250.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )
        // scaleX = -1 mirrors the second logo horizontally, so the pair faces each other from
        // opposite corners.
        Image(
            painter = painterResource(R.drawable.lane_3d_logo_playlist),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset(x = 80.dp, y = 250.dp)
                .size(250.dp)
                .graphicsLayer(scaleX = -1f),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )
        Image(
            painter = painterResource(R.drawable.lane_sand_background_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
        )
        // The top gradient covers 40% of the height and starts from the background colour,
        // blending the upper edge into the page. The next box does the same for the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.4f)
                .align(Alignment.TopCenter)
                .background(
                    Brush.verticalGradient(colors = listOf(MaterialTheme.colorScheme.background, Color.Unspecified))
                )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.4f)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(colors = listOf(Color.Unspecified, MaterialTheme.colorScheme.background))
                )
        )
        // Declared last, so the icon and text draw above every decorative layer.
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.waving_hand),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.empty_search_history_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = LabelFontFamily
            )
            Spacer(Modifier.height(5.dp))
            Text(
                text = stringResource(R.string.empty_search_history_text),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 12.sp,
                fontFamily = LabelFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Previews the empty playlist view without wrapping it in LaneTheme, so MaterialTheme's default
 * colours and typography apply.
 */
@PreviewLightDark
@Composable
fun EmptyPlaylistViewPreview() {
    EmptyPlaylistView()
}

/**
 * An empty-playlist backdrop laid out like the search-history one. Its logos are smaller and less
 * offset, there is no clipping, the background image is drawn at 70% opacity, and the message has
 * no icon.
 */
@Composable
fun EmptyPlaylistView(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.lane_3d_logo_playlist),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = (-60).dp)
                .size(200.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )
        // Mirrored like the first logo and shifted 50 dp down, so the two sit at different heights
        // on opposite sides.
        Image(
            painter = painterResource(R.drawable.lane_3d_logo_playlist),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset(x = 60.dp, y = 50.dp)
                .size(200.dp)
                .graphicsLayer(scaleX = -1f),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )
        Image(
            painter = painterResource(R.drawable.lane_sand_background_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .alpha(0.7f)
                .fillMaxSize()
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.4f)
                .align(Alignment.TopCenter)
                .background(
                    Brush.verticalGradient(colors = listOf(MaterialTheme.colorScheme.background, Color.Unspecified))
                )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.4f)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(colors = listOf(Color.Unspecified, MaterialTheme.colorScheme.background))
                )
        )
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and description come from string resources. The description is centred
            // with a 24 sp line height, matching the search-history view.
            Text(
                text = stringResource(R.string.empty_playlist_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = LabelFontFamily
            )
            Spacer(Modifier.height(5.dp))
            Text(
                text = stringResource(R.string.empty_playlist_description),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 12.sp,
                fontFamily = LabelFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        }
    }
}
