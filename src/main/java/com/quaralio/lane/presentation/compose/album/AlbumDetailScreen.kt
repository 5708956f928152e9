/*
 * Builds the album detail screen: a scrolling list with a colored header, the album's tracks and a
 * release-date footer, under a sticky top bar that fades in as the header scrolls away.
 * AlbumDetailScreen collects the view model's UI, player, download and event flows, and routes
 * clicks back to the view model or to the sheet view model. AlbumHeader loads the cover and
 * reports its dominant color upward through onColorExtracted. That color is kept in one shared
 * state, which tints the header gradient, the top bar and the footer. AlbumReleaseFooter draws the
 * year as digit images that bounce when tapped, with the day and month written beside them.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.palette.graphics.Palette
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.toBitmap
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.other.noRippleClickable
import com.quaralio.lane.presentation.compose.playlist.LaneStickyTopBar
import com.quaralio.lane.presentation.compose.playlist.PlaylistDownloadStatus
import com.quaralio.lane.presentation.compose.playlist.PlaylistHeaderPlaceholder
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.theme.CaptionFontFamily
import com.quaralio.lane.presentation.theme.DateFontFamily
import com.quaralio.lane.presentation.theme.TitleFontFamily
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

@Composable
fun AlbumDetailScreen(
    onBack: () -> Unit,
    onArtistClick: (LaneAlbumItem) -> Unit,
    onTrackClick: (TrackData, String) -> Unit,
    innerPadding: PaddingValues,
    sheetViewModel: SheetViewModel
) {
    val viewModel: AlbumDetailViewModel = hiltViewModel()
    // Each flow is kept as a State object and also read through a delegate. The delegated values
    // drive this composable, while the State objects are handed to AlbumTrackItemContent so that
    // each row reads them itself.
    val uiStateValue = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateValue
    val playerStateValue = viewModel.playerState.collectAsStateWithLifecycle()
    val playerState by playerStateValue
    val isUiPlayingValue = viewModel.isCurrentAlbumPlaying.collectAsStateWithLifecycle()
    val isUiPlaying by isUiPlayingValue
    val downloadedTrackIds = viewModel.downloadedTrackIds.collectAsStateWithLifecycle()
    val downloadStatusFlow by viewModel.downloadButtonState.collectAsStateWithLifecycle()

    // Shuffle is shown as active only when the player's shuffle mode is on and this album is the
    // one playing, so shuffle left on from another source does not light up here.
    val isShuffleActive = isUiPlaying && playerState.shuffleModeEnabled

    val listState = rememberLazyListState()
    val density = LocalDensity.current

    // Holds the dominant cover color once AlbumHeader has extracted it. It stays Unspecified until
    // then, and every consumer below checks for that case.
    val dominantColor = remember { mutableStateOf(Color.Unspecified) }

    // The header height in pixels is the base for both fade thresholds. At a density of 2 it is
    // 700px, so the background starts fading in at 350px of scroll and the title at 455px.
    val expandedPx = with(density) { 350.dp.toPx() }

    val startThreshold = expandedPx * 0.5f
    val endThreshold = 0.65f * expandedPx

    // The scroll position is read inside remembered lambdas. The read happens wherever a lambda is
    // invoked, not while this screen composes.
    val itemIndexProvider = remember { { listState.firstVisibleItemIndex.toFloat() } }
    val scrollOffsetProvider = remember { { listState.firstVisibleItemScrollOffset.toFloat() } }

    // Progress of the sticky top bar's background and title, 0f until the threshold is scrolled past
    val backgroundProgress = remember {
        {
            // While the first item is still visible, progress grows linearly from the threshold to
            // the full header height. At density 2, an offset of 525px gives (525 - 350) / 350 =
            // 0.5. Once any later item is first, the value is pinned at 1.
            if (itemIndexProvider() > 0f) 1f
            else ((scrollOffsetProvider() - startThreshold) / (expandedPx - startThreshold)).coerceIn(0f, 1f)
        }
    }
    // Uses the same formula with the later threshold, so the title appears after the background.
    // At density 2 and an offset of 525px, this gives (525 - 455) / 245, about 0.29.
    val titleProgress = remember {
        {
            if (itemIndexProvider() > 0f) 1f
            else ((scrollOffsetProvider() - endThreshold) / (expandedPx - endThreshold)).coerceIn(0f, 1f)
        }
    }

    val surfaceColor = MaterialTheme.colorScheme.surface

    // The top bar tint is the dominant color at 20% alpha composited over the surface. A pure red
    // over a white surface gives roughly (1, 0.8, 0.8). It is recomputed only when either input
    // changes.
    val dataTint = remember(dominantColor.value, surfaceColor) {
        if (dominantColor.value != Color.Unspecified) {
            dominantColor.value.copy(alpha = 0.2f).compositeOver(surfaceColor)
        } else {
            surfaceColor
        }
    }

    // Keyed on Unit, so one-shot UI events are collected once for as long as this screen stays
    // composed, through a collector built around the sheet view model.
    LaunchedEffect(Unit) {
        viewModel.uiEvents.collect(AlbumUiEventCollector(sheetViewModel))
    }

    Box(modifier = Modifier.fillMaxSize()) {

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = innerPadding.calculateBottomPadding() + 10.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                Box {
                    // This 450dp gradient box is the first child of the outer Box, so the header
                    // or placeholder composed after it is drawn on top of it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(450.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        dominantColor.value,
                                        Color.Unspecified
                                    )
                                )
                            )
                    )
                    val details = uiState.albumDetails
                    // The real header is shown only when initial loading has finished and details
                    // exist. Otherwise the placeholder takes its place.
                    if (!uiState.isLoadingInitial && details != null) {
                        AlbumHeader(
                            item = details,
                            isPlayingAlbum = isUiPlaying && playerState.isPlaying,
                            isShuffleActive = isShuffleActive,
                            downloadStatus = downloadStatusFlow,
                            onShuffleClick = { viewModel.shuffleAlbum() },
                            onPlayClick = { viewModel.playAlbum() },
                            onArtistClick = { uiState.albumDetails?.let { onArtistClick(it) } },
                            onDownloadClick = { viewModel.downloadAlbum(uiState.tracks) },
                            onMoreClick = { uiState.albumDetails?.let { sheetViewModel.showAlbumActions(it) } },
                            onColorExtracted = { dominantColor.value = it }
                        )
                    } else {
                        PlaylistHeaderPlaceholder()
                    }
                }
            }

            val tracks = uiState.tracks
            // The lambda builds each key from the row index and the songId, for example index 3
            // gives "3:" followed by that id, so a song listed twice still gets two different
            // strings.
            items(
                tracks.size,
                key = AlbumItemKeyMapper({ index, track -> "$index:${track.songId}" }, tracks),
                contentType = AlbumItemTypeMapper(tracks)
            ) { index ->
                AlbumTrackItemContent(
                    tracks, viewModel, sheetViewModel, onTrackClick,
                    uiStateValue, isUiPlayingValue, playerStateValue, downloadedTrackIds
                )(this, index)
            }

            // A placeholder follows the tracks while they are still loading.
            if (uiState.isLoadingMoreTracks) {
                // Adds a single extra item below the rows that are already shown.
                item { placeholderList() }
            }

            // The release footer is added only once album details exist.
            uiState.albumDetails?.let { details ->
                item {
                    Spacer(modifier = Modifier.height(20.dp))
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 7.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
                    )
                    Spacer(modifier = Modifier.height(20.dp))

                    AlbumReleaseFooter(
                        year = details.year,
                        dominantColor = dominantColor.value,
                    )
                }
            }
            item { spacer() }
        }

        // The title is empty until details arrive. Both progress lambdas are passed uninvoked, so
        // the bar evaluates them itself.
        LaneStickyTopBar(
            uiState.albumDetails?.name ?: "",
            alphaProvider = backgroundProgress,
            titleAlphaProvider = titleProgress,
            dynamicColor = dataTint,
            onBack = onBack,
            onMoreOptionsClick = { uiState.albumDetails?.let { sheetViewModel.showAlbumActions(it) } },
        )
    }
}

/**
 * Shows the pause drawable while the album is playing and the play drawable otherwise. The icon is
 * tinted with the surface color so it contrasts with the onSurface circle it sits in.
 */
@Composable
private fun renderPlayPauseIcon(isPlaying: Boolean) {
    val drawableRes =
        if (isPlaying) R.drawable.pause_music else R.drawable.play_icon
    val painter = androidx.compose.ui.res.painterResource(id = drawableRes)

    Icon(
        painter = painter,
        contentDescription = "Play",
        modifier = Modifier.size(20.dp),
        tint = MaterialTheme.colorScheme.surface
    )
}

/**
 * Renders the album header: cover, title, artist, release and track-count lines, and a row of
 * actions whose shape follows the download status. Taps are passed back to the caller through the
 * callbacks. Once the cover loads, its dominant color is computed off the main thread and passed
 * to onColorExtracted.
 */
@Composable
fun AlbumHeader(
    item: LaneAlbumItem,
    isPlayingAlbum: Boolean,
    isShuffleActive: Boolean,
    downloadStatus: PlaylistDownloadStatus,
    onShuffleClick: () -> Unit,
    onPlayClick: () -> Unit,
    onArtistClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onMoreClick: () -> Unit,
    onColorExtracted: (Color) -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The primary color is read here in composition because the success callback below runs
    // outside composition and cannot read the theme.
    val color = MaterialTheme.colorScheme.primary

    val shuffleTint = if (isShuffleActive) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
    }

    // Hardware bitmaps are disabled because Palette has to read the cover's pixels from a software
    // bitmap.
    val request = ImageRequest.Builder(context)
        .data(item.coverUrl)
        .allowHardware(false)
        .crossfade(true)
        .build()

    // The single-track text is used only when the list has exactly one entry. A null list falls
    // through to the album text. Both texts receive the year before its first dash, so
    // "2021-05-14" becomes "2021".
    val textRes = if (item.tracks != null && item.tracks.size == 1) {
        stringResource(
            R.string.single_info,
            item.year.substringBefore("-")
        )
    } else {
        stringResource(
            R.string.album_info,
            item.year.substringBefore("-")
        )
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(64.dp)
        )
        AsyncImage(
            model = request,
            contentDescription = "Album Cover",
            modifier = Modifier
                .size(250.dp)
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.CenterHorizontally),
            onSuccess = { success ->
                // Dominant color of the loaded cover, with the primary color as fallback
                scope.launch {
                    // Palette generation runs on the Default dispatcher. The result is delivered
                    // in the composition-bound scope, so the work is dropped if the header leaves
                    // composition first.
                    val extracted = withContext(Dispatchers.Default) {
                        val palette = Palette.from(success.result.image.toBitmap()).generate()
                        Color(palette.getDominantColor(color.toArgb()))
                    }
                    onColorExtracted(extracted)
                }
            },
            contentScale = ContentScale.Crop
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name,
                fontFamily = TitleFontFamily,
                maxLines = 2,
                style = MaterialTheme.typography.headlineSmall
            )
            // The whole artist row is the click target, and the marquee lets a long artist line
            // scroll instead of being cut off.
            Row(modifier = Modifier.noRippleClickable(onArtistClick)) {
                Text(
                    text = item.artistsDisplayedName,
                    modifier = Modifier.basicMarquee(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = TitleFontFamily,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        Text(
            text = textRes,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        // The track count both selects the plural form and fills the number. Missing tracks count
        // as 0.
        Text(
            text = LocalResources.current.getQuantityString(
                R.plurals.track_count,
                item.tracks?.size ?: 0,
                item.tracks?.size ?: 0
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Only the IDLE branch is clickable. While downloading, a spinner replaces the
                // icon, and once downloaded a check is shown instead, so a second download cannot
                // be started from here.
                when (downloadStatus) {
                    PlaylistDownloadStatus.IDLE -> {
                        Icon(
                            painter = painterResource(R.drawable.download_playlist),
                            contentDescription = "Download Playlist",
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                            modifier = Modifier
                                .size(24.dp)
                                .noRippleClickable(onDownloadClick)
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
                            imageVector = androidx.compose.material.icons.Icons.Filled.Check,
                            contentDescription = "Downloaded",
                            tint = Color(0xFF4CAF50),
                            modifier = Modifier.size(23.dp)
                        )
                    }
                }

                // The vertical-dots icon is rotated 90 degrees so the dots lie horizontally.
                Icon(
                    imageVector = androidx.compose.material.icons.Icons.Filled.MoreVert,
                    contentDescription = "More options",
                    modifier = Modifier
                        .rotate(90f)
                        .size(25.dp)
                        .alpha(0.8f)
                        .noRippleClickable(onMoreClick)
                )
            }
            // The weighted spacer takes up the free width, pushing shuffle and play to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.shuffle),
                contentDescription = "Shuffle",
                modifier = Modifier
                    .size(40.dp)
                    .alpha(0.8f)
                    .padding(end = 16.dp)
                    .noRippleClickable(onShuffleClick),
                tint = shuffleTint
            )

            // The circle is painted with onSurface and the play icon is tinted with surface, so
            // the two always contrast in either theme.
            Box(
                modifier = Modifier
                    .size(55.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.onSurface),
                contentAlignment = Alignment.Center
            ) {
                IconButton(onClick = onPlayClick) {
                    renderPlayPauseIcon(isPlayingAlbum)
                }
            }
        }
    }
}

/**
 * Shows the release date from a dash-separated year string: the year as digit images, with the day
 * and month name beside them when both are present. The dominant color tints some digits and a
 * faint background gradient. A tap on the digits makes them hop and tilt.
 */
@Composable
fun AlbumReleaseFooter(
    year: String,
    dominantColor: Color,
    modifier: Modifier = Modifier
) {
    // The first part is the year and the next two are month and day. "2021-05" has no day part,
    // and an empty string gives an empty year, so no digits are drawn.
    val yearParts = year.split("-")
    var yearPart = yearParts.getOrNull(0) ?: "2026"
    // This year alone is rewritten so that its second character renders through the K drawable.
    if (yearPart == "2017") {
        yearPart = "2k17"
    }

    val monthPart = yearParts.getOrNull(1)
    val dayPart = yearParts.getOrNull(2)
    val color = MaterialTheme.colorScheme.onBackground

    // An unknown or unpadded month gives an empty name, which hides the day and month column
    // further down.
    val monthName = getMonthName(monthPart)

    val isDarkTheme = isSystemInDarkTheme()

    // Bright dominant colors are darkened in light theme so the digits stay readable
    val yearTint = remember(dominantColor, !isDarkTheme) {
        if (dominantColor != Color.Unspecified) {
            val luminance = dominantColor.luminance()
            // This applies only in light theme above 0.4 luminance, where each channel is scaled
            // to 40%: white (1, 1, 1) becomes (0.4, 0.4, 0.4). Dark theme and darker colors keep
            // the color as it is.
            if (!isDarkTheme && luminance > 0.4f) {
                Color(
                    red = dominantColor.red * 0.4f,
                    green = dominantColor.green * 0.4f,
                    blue = 0.4f * dominantColor.blue,
                    alpha = 1f
                )
            } else {
                dominantColor
            }
        } else {
            dominantColor
        }
    }

    val scope = rememberCoroutineScope()
    // There are four animation slots, one per digit of a typical year. Digits past index 3 find no
    // slot and stay still.
    val offsets = remember {
        List(4) { Animatable(Offset.Zero, Offset.VectorConverter) }
    }
    val rotations = remember {
        List(4) { Animatable(0f) }
    }
    // Guards the tap animation so that presses during a running hop do not start another. It is
    // cleared when the parent job completes.
    val yearStarted = remember { mutableStateOf(false) }

    // The background gradient fades from transparent at the top to the dominant color at 15% alpha
    // at the bottom. It is skipped while no color is known.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(220.dp)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawBehind {
                if (dominantColor != Color.Unspecified) {
                    drawRect(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, dominantColor.copy(alpha = 0.15f))
                        )
                    )
                }
            }
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.release_date_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Light,
            fontFamily = CaptionFontFamily
        )
        // The weighted spacer pushes the date row to the bottom of the fixed 220dp column, below
        // the caption.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // The negative spacing overlaps neighbouring digit images by 15dp so they sit tightly
            // together.
            Row(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onPress = {
                                if (!yearStarted.value) {
                                    yearStarted.value = true
                                    scope.launch {
                                        // Each digit runs its offset and rotation animations as
                                        // child coroutines, all in parallel. The parent job, and
                                        // so the completion handler, finishes only after every one
                                        // of them has ended.
                                        offsets.forEachIndexed { index, offset ->
                                            launch {
                                                offset.animateTo(Offset(0f, -20f))
                                                offset.animateTo(Offset.Zero)
                                            }
                                            launch {
                                                // Even indices tilt to -10 degrees and odd ones to
                                                // +10, then each returns to 0, so neighbouring
                                                // digits rock in opposite directions.
                                                rotations[index].animateTo(if (index % 2 == 0) -10f else 10f)
                                                rotations[index].animateTo(0f)
                                            }
                                        }
                                    }.invokeOnCompletion { yearStarted.value = false }
                                }
                            }
                        )
                    },
                horizontalArrangement = Arrangement.spacedBy((-15).dp)
            ) {
                // Characters without a matching drawable are skipped, but they still use up an
                // index for tinting and animation.
                yearPart.forEachIndexed { index, char ->

                    val drawableRes = when (char) {
                        'K', 'k', '\u041A', '\u043A' -> R.drawable.album_k
                        '0' -> R.drawable.album_0
                        '1' -> R.drawable.album_1
                        '2' -> R.drawable.album_2
                        '3' -> R.drawable.album_3
                        '4' -> R.drawable.album_4
                        '5' -> R.drawable.album_5
                        '6' -> R.drawable.album_6
                        '7' -> R.drawable.album_7
                        '8' -> R.drawable.album_8
                        '9' -> R.drawable.album_9
                        else -> null
                    }

                    // The branches are checked in order. For "2024", index 0 gets the theme color,
                    // 1 the year tint, 2 the theme color and 3 the year tint. In a three-character
                    // year, index 2 is also the last index, so it takes the year tint.
                    val colorFilter: ColorFilter? =
                        if (index == 1 || index == yearPart.length - 1) {
                            if (yearTint != Color.Unspecified) ColorFilter.tint(yearTint) else null
                        } else if (index == 0 || index == 2) {
                            ColorFilter.tint(color)
                        } else {
                            null
                        }

                    // The animated values are read during composition, so every animation frame
                    // recomposes the digits with the new translation in pixels and rotation in
                    // degrees.
                    val offset = offsets.getOrNull(index)?.value ?: Offset.Zero
                    val rotation = rotations.getOrNull(index)?.value ?: 0f

                    if (drawableRes != null) {
                        Image(
                            painter = painterResource(id = drawableRes),
                            contentDescription = null,
                            modifier = Modifier
                                .height(110.dp)
                                .width(60.dp)
                                .graphicsLayer {
                                    translationX = offset.x
                                    translationY = offset.y
                                    rotationZ = rotation
                                },
                            contentScale = ContentScale.Fit,
                            colorFilter = colorFilter
                        )
                    }
                }
            }

            // The column is shown only when a day part exists and the month resolved to a name.
            // "2021-13-05" gives an empty month, so nothing appears.
            if (dayPart != null && monthName.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        dayPart,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 35.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = DateFontFamily,
                        lineHeight = 40.sp
                    )
                    Text(
                        monthName.uppercase(Locale.ROOT),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.9f),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = DateFontFamily,
                        letterSpacing = -(2.sp),
                        lineHeight = 25.sp
                    )
                }
            }
        }
    }
}

/**
 * Maps a two-digit, zero-padded month to its localized name. Anything else, including "5" or null,
 * returns an empty string.
 */
@Composable
private fun getMonthName(month: String?): String =
    when (month) {
        "01" -> stringResource(R.string.month_january)
        "02" -> stringResource(R.string.month_february)
        "03" -> stringResource(R.string.month_march)
        "04" -> stringResource(R.string.month_april)
        "05" -> stringResource(R.string.month_may)
        "06" -> stringResource(R.string.month_june)
        "07" -> stringResource(R.string.month_july)
        "08" -> stringResource(R.string.month_august)
        "09" -> stringResource(R.string.month_september)
        "10" -> stringResource(R.string.month_october)
        "11" -> stringResource(R.string.month_november)
        "12" -> stringResource(R.string.month_december)
        else -> ""
    }
