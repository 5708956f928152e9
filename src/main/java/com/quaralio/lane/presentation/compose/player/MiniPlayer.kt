/*
 * Renders a compact now-playing card whose tint comes from the current cover art, whose horizontal
 * swipe skips tracks, and whose bottom edge shows playback progress. The track text and play icon
 * come from `playerState`. Progress arrives as a flow and is read only when the bottom line is
 * drawn. When the cover URL changes, an effect loads the image as a bitmap, keeps it in a small
 * per-composition cache, extracts a palette and blends it into the surface color, which then
 * animates. A drag moves the card sideways, and on release a fixed threshold decides between skip
 * previous, skip next or snapping back.
 */
package com.quaralio.lane.presentation.compose.player

import android.graphics.Bitmap
import androidx.collection.LruCache
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.quaralio.lane.R
import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.presentation.theme.appFontFamily
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needs a `SharedTransitionScope` receiver and an `animatedScope` because the art, title and
 * artist use `sharedElement`, which pairs with any element using the same key in that transition.
 * All playback actions are delegated to the caller's callbacks.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalFoundationApi::class)
@Composable
fun SharedTransitionScope.MiniPlayer(
    playerState: PlayerState,
    onPlayPause: () -> Unit,
    progress: StateFlow<Float>,
    onSkipNext: () -> Unit,
    onSkipPrevious: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    animatedScope: AnimatedVisibilityScope
) {
    // Holds the card's horizontal translation in pixels. Dragging snaps it directly, and releasing
    // the card always springs it back to 0.
    val swipeOffsetX = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val baseColor = MaterialTheme.colorScheme.surface
    // Holds the target tint, starting from the surface color read on first composition. The effect
    // below replaces it, and the card shows it through the animated value.
    var cardBgColor by remember { mutableStateOf(baseColor) }
    val animatedBgColor by animateColorAsState(cardBgColor, label = "card color")
    // Up to 10 decoded cover bitmaps, keyed by URL, so a cover seen again skips the network load.
    // The palette is still recomputed each time.
    val paletteCache = remember { LruCache<String, Bitmap>(10) }

    // Reads 0 until the flow emits. The value is read inside `drawBehind` below.
    val progress by progress.collectAsStateWithLifecycle(initialValue = 0f)

    // Keyed on the cover URL, so a new URL cancels any unfinished load and starts again. A track
    // change that keeps the same URL does not rerun this block.
    LaunchedEffect(playerState.currentTrack?.coverUrl) {
        val coverUrl = playerState.currentTrack?.coverUrl

        // A missing or empty URL resets the tint instead of keeping the previous cover's color.
        if (coverUrl.isNullOrEmpty()) {
            cardBgColor = baseColor
            return@LaunchedEffect
        }

        var bitmap: Bitmap? = paletteCache.get(coverUrl)
        if (bitmap == null) {
            bitmap = withContext(Dispatchers.IO) {
                // Hardware bitmaps cannot be read by the CPU, and Palette needs pixel access, so
                // software decoding is forced.
                val req = ImageRequest.Builder(context)
                    .data(coverUrl)
                    .allowHardware(false)
                    .build()
                // Any non-success result fails the safe cast and becomes null, and so does a
                // missing image.
                val result = SingletonImageLoader.get(context).execute(req) as? SuccessResult
                result?.image?.toBitmap()
            }

            // A failed load resets the tint and caches nothing, so the same URL is fetched again
            // next time.
            if (bitmap == null) {
                cardBgColor = baseColor
                return@LaunchedEffect
            }
            paletteCache.put(coverUrl, bitmap)
        }

        // Palette extraction is CPU work, so it runs on the Default dispatcher.
        cardBgColor = withContext(Dispatchers.Default) {
            val p = Palette.Builder(bitmap).generate()
            // Tries the swatches in order: dark vibrant, then vibrant, then dominant. It falls
            // back to 0 when none exists.
            val dominant =
                p.getSwatchForTarget(Target.DARK_VIBRANT)?.rgb ?: p.getSwatchForTarget(Target.VIBRANT)?.rgb
                ?: p.dominantSwatch?.rgb ?: 0

            // 0 means no swatch was found. Otherwise the tint keeps only 20% of the swatch. For
            // example, a white surface (1,1,1) blended with pure red (1,0,0) gives (1, 0.8, 0.8).
            if (dominant != 0) lerp(baseColor, Color(dominant), 0.2f) else baseColor
        }
    }

    // Each drag delta adds to the current offset. `snapTo` suspends, so it is launched rather than
    // called directly.
    val dragState = rememberDraggableState { delta ->
        scope.launch { swipeOffsetX.snapTo(swipeOffsetX.value + delta) }
    }

    val cardShape = RoundedCornerShape(15.dp)
    // The swipe offset is applied in `graphicsLayer`, so moving the card does not trigger
    // relayout. The release handler reads the offset before launching, so it uses the position at
    // the moment of release. Velocity is not used.
    Card(
        onClick = {
            onClick()
        },
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = animatedBgColor
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp)
            .height(58.dp)
            .graphicsLayer { translationX = swipeOffsetX.value }
            .draggable(
                state = dragState,
                orientation = Orientation.Horizontal,
                onDragStopped = { velocity ->
                    val offset = swipeOffsetX.value
                    scope.launch {
                        // Thresholds are raw pixels. An offset of +200 skips to the previous
                        // track, -200 skips to the next, and ±100 only springs back.
                        when {
                            offset > 150f -> {
                                onSkipPrevious()
                                // The skip callback runs before the spring-back starts, so the
                                // track changes while the card is still returning.
                                swipeOffsetX.animateTo(0f, spring(stiffness = Spring.StiffnessMediumLow))
                            }
                            offset < -150f -> {
                                onSkipNext()
                                swipeOffsetX.animateTo(0f, spring(stiffness = Spring.StiffnessMediumLow))
                            }
                            else -> swipeOffsetX.animateTo(0f, spring(stiffness = Spring.StiffnessMediumLow))
                        }
                    }
                }
            )
            .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f), RoundedCornerShape(15.dp))
    ) {
        // `songId` can be null, which makes keys such as "album-art/null". Shared elements match
        // only when another element uses the identical key string.
        val currentTrack = playerState.currentTrack
        val songId = currentTrack?.songId

        val albumArtKey = "album-art/$songId"
        val titleKey = "track-title/$songId"
        val artistKey = "track-artist/$songId"

        val albumArtState = rememberSharedContentState(key = albumArtKey)
        val titleState = rememberSharedContentState(key = titleKey)
        val artistState = rememberSharedContentState(key = artistKey)

        // Without a track, the title and artist show empty text rather than placeholders.
        val title = currentTrack?.title ?: ""
        val artist = currentTrack?.artistsDisplayedName ?: ""
        val onSurface = MaterialTheme.colorScheme.onSurface
        val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant

        // The progress colors follow the system dark setting, not the MaterialTheme color scheme
        // used elsewhere in the card.
        val isDarkTheme = isSystemInDarkTheme()
        val progressBgColor = if (isDarkTheme) {
            Color.White.copy(alpha = 0.3f)
        } else {
            Color.Black.copy(alpha = 0.2f)
        }
        val progressColor = if (isDarkTheme) Color.Gray else Color.DarkGray

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // `weight(1f)` gives this row all the card height that the 1dp progress box below does
            // not use.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(Modifier.width(10.dp))

                // Album Art with Shared Element
                AsyncImage(
                    model = currentTrack?.coverUrl,
                    contentDescription = "Album Art",
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .padding(6.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .aspectRatio(1f)
                            .sharedElement(
                                albumArtState,
                                animatedVisibilityScope = animatedScope
                            )
                )

                Spacer(Modifier.width(8.dp))

                // `weight(1f)` gives the texts the width between the art and the button.
                // `basicMarquee` scrolls titles that are too long instead of cutting them off.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Track Title with Shared Element
                    Text(
                        modifier = Modifier
                            .sharedElement(
                                titleState,
                                animatedVisibilityScope = animatedScope
                            )
                            .basicMarquee(),
                        text = title,
                        style = TextStyle(
                            color = onSurface,
                            fontSize = 15.sp,
                            fontFamily = appFontFamily,
                            lineHeight = 10.sp
                        ),
                    )
                    Spacer(Modifier.height(3.dp))
                    // Artist Name with Shared Element
                    Text(
                        modifier = Modifier
                            .sharedElement(
                                artistState,
                                animatedVisibilityScope = animatedScope
                            )
                            .basicMarquee(),
                        text = artist,
                        color = onSurfaceVariant.copy(alpha = 0.7f),
                        style = TextStyle(fontSize = 10.sp, lineHeight = 10.sp),
                    )
                }

                // Play/Pause Button
                IconButton(
                    onClick = onPlayPause
                ) {
                    // Shows pause while playing and play otherwise. The tap itself is forwarded to
                    // the caller unchanged.
                    Icon(
                        painter = painterResource(
                            if (playerState.isPlaying) R.drawable.baseline_pause_24
                            else R.drawable.baseline_play_arrow_24
                        ),
                        contentDescription = "Play/Pause",
                        modifier = Modifier.size(28.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }

            // Progress Bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .align(Alignment.CenterHorizontally)
                    .drawBehind {
                        // Both lines are drawn at y = height, the bottom edge of a 1dp box, so
                        // part of each stroke falls below the box.
                        val strokeWidthPx = 1.dp.toPx()
                        // Scales the box width by the progress fraction. For example, 360px at
                        // 0.25 gives 90px. The value is not clamped, so anything outside 0..1
                        // draws past either end.
                        val currentWidth = size.width * progress
                        drawLine(
                            color = progressBgColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = strokeWidthPx,
                            cap = StrokeCap.Round
                        )
                        // Drawn after the background line so the filled part lies on top of the
                        // track.
                        drawLine(
                            color = progressColor,
                            start = Offset(0f, size.height),
                            end = Offset(currentWidth, size.height),
                            strokeWidth = strokeWidthPx,
                            cap = StrokeCap.Round
                        )
                    }
            )
        }
    }
}
