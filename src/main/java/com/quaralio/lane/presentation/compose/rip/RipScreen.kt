/*
 * Renders an artist memorial screen from the state that RipViewModel publishes. RipScreen draws a
 * blurred header image, a dark scrim and a bottom gradient, then crossfades on isLoading between a
 * shimmer placeholder and the real content. The real content switches with AnimatedContent on
 * currentState: Memorial shows the artist, Commenting shows the same view with a comment dialog
 * over it, and Confirmation shows a vertical pager of candles. User actions never change local
 * state; each one goes to the view model (startCommenting, onCommentChange, onDismissComment,
 * submitComment, loadMoreCandles), and the new state flows back in through the collected state.
 */
package com.quaralio.lane.presentation.compose.rip

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.util.lerp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.gif.GifDecoder
import coil3.request.ImageRequest
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.ArtistCandle
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.other.LaneLogo
import com.quaralio.lane.presentation.compose.other.noRippleClickable
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import com.quaralio.lane.presentation.theme.AccentFontFamily
import com.quaralio.lane.presentation.theme.BodyFontFamily
import com.quaralio.lane.presentation.theme.TitleFontFamily
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The dialog holds no state of its own: the text and the sending flag come from the caller, and
 * every keystroke goes out through onValueChange, so the field shows only what the state holder
 * stored. onDismiss handles both the back or outside-tap dismissal and the Cancel button.
 */
@Composable
private fun CommentDialog(commentText: String, isSending: Boolean, onValueChange: (String) -> Unit, onDismiss: () -> Unit, onAction: () -> Unit) = Dialog(onDismissRequest = onDismiss) {
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.background, border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))) {
        Column(modifier = Modifier.padding(24.dp)) {
            Image(painter = painterResource(id = R.drawable.candle), contentDescription = null)
            Spacer(modifier = Modifier.height(16.dp))
            Spacer(modifier = Modifier.height(8.dp))
            // The supporting text shows the current length against 200; for example, 57 characters
            // reads "57 / 200".
            OutlinedTextField(
                value = commentText,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().height(120.dp).border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f), RoundedCornerShape(12.dp)),
                placeholder = { Text(text = "Comment") },
                supportingText = {
                    Text(text = "${commentText.length} / 200", modifier = Modifier.fillMaxWidth(), color = Color.Gray.copy(alpha = 0.6f), textAlign = TextAlign.End)
                },
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    focusedContainerColor = MaterialTheme.colorScheme.background,
                    unfocusedContainerColor = MaterialTheme.colorScheme.background,
                    cursorColor = MaterialTheme.colorScheme.onSurface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onDismiss) {
                    Text(text = "Cancel")
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Send is disabled while isSending is true, so taps during a submission do not
                // call onAction again.
                Button(onClick = onAction, enabled = !isSending, shape = RoundedCornerShape(16.dp), colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.inverseSurface, contentColor = MaterialTheme.colorScheme.inverseOnSurface)) {
                    Text(text = "Send")
                }
            }
        }
    }
}

/**
 * The image is drawn over a radial gradient that fades from the given colour at 10% alpha to
 * transparent. The model goes to AsyncImage unchanged, so it can be a URL or a prepared
 * ImageRequest, as MemorialScreenContent passes.
 */
@Composable
fun GlowingImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, color: Color = Color.White, contentScale: ContentScale = ContentScale.Fit) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // matchParentSize makes the glow take the Box's measured bounds without affecting how the
        // Box is measured.
        Box(modifier = Modifier.matchParentSize().background(Brush.radialGradient(listOf(color.copy(alpha = 0.1f), Color.Transparent))))
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }
}

/**
 * The glow is a text shadow with zero offset, so the blur spreads evenly around the glyphs. The
 * color parameter sets only that shadow; the text colour itself is fixed to onSurface.
 */
@Composable
fun GlowingText(text: String, modifier: Modifier = Modifier, color: Color, blurRadius: Float = 24f, style: TextStyle = LocalTextStyle.current) {
    Text(text = text, modifier = modifier, color = MaterialTheme.colorScheme.onSurface, style = style.copy(shadow = Shadow(color = color, offset = Offset.Zero, blurRadius = blurRadius)))
}

/**
 * Reads the artist, the candle count and the rip dates from state. It pins a back-and-logo row to
 * the top left and lays out a column whose SpaceBetween arrangement puts the portrait block in the
 * middle and the honour count at the bottom. onAction is called only from the single button.
 */
@Composable
private fun MemorialScreenContent(state: RipUiState, onBack: () -> Unit, onAction: () -> Unit) {
    val artist = state.artist
    val candlesCount = state.candlesCount
    val ripInfo = artist?.custom?.ripInfo
    // The date format is created again on each recomposition, in the default locale and time zone.
    // Dates are epoch milliseconds; for example, 0 formats as "01.01.1970" in a UTC zone.
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    // A missing ripInfo gives empty strings, and the check further down uses these to hide the
    // date line entirely.
    val startDate = ripInfo?.let { dateFormat.format(Date(it.startDate)) } ?: ""
    val endDate = ripInfo?.let { dateFormat.format(Date(it.endDate)) } ?: ""

    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.align(Alignment.TopStart).padding(horizontal = 16.dp, vertical = 50.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Spacer(modifier = Modifier.width(10.dp))
            LaneLogo(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.9f), fontSize = 14.sp)
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp, vertical = 64.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // GifDecoder.Factory makes Coil decode the drawable resource as an animated GIF
                // rather than a still frame.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.amen)
                    .decoderFactory(GifDecoder.Factory())
                    .build()
                GlowingImage(model = request, contentDescription = "Cross", modifier = Modifier.size(190.dp), color = MaterialTheme.colorScheme.tertiaryContainer)
                Spacer(modifier = Modifier.height(24.dp))
                // When the artist is null, the name falls back to "Unknown Artist".
                GlowingText(
                    text = artist?.name ?: "Unknown Artist",
                    color = MaterialTheme.colorScheme.onSurface,
                    blurRadius = 75f,
                    style = LocalTextStyle.current.copy(
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = TitleFontFamily
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The date line is shown only when both dates exist, so a half-filled range never
                // appears.
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    Text(text = "$startDate \u2013 $endDate", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 17.sp, fontFamily = AccentFontFamily)
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(id = R.string.memorial_eternal_memory), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 16.sp, fontFamily = AccentFontFamily)
                Spacer(modifier = Modifier.height(32.dp))
                // The only interactive control in the body; RipScreen wires its onAction to
                // startCommenting, which moves the state to Commenting.
                Button(
                    onClick = onAction,
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
                        contentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                    ),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.2f))
                ) {
                    Text(text = stringResource(id = R.string.memorial_eternal_memory))
                }
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The honour line is hidden while the count is zero. The Long is narrowed to Int
                // for getQuantityString, so a value beyond Int range wraps when converted.
                if (candlesCount != 0L) {
                    val resources = LocalResources.current
                    val count = candlesCount.toInt()
                    // The count is passed twice: once to pick the plural form (for example, 1 and
                    // 5 can pick different forms) and once as the format argument.
                    Text(text = resources.getQuantityString(R.plurals.people_honored_memory, count, count), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}

/**
 * Mirrors the memorial layout with shimmer bars where the name, dates, button and count will go,
 * so the switch made by Crossfade keeps things in the same places. The back button already works
 * while loading; the logo here is fixed white rather than themed.
 */
@Composable
private fun MemorialScreenPlaceholder(onBack: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.align(Alignment.TopStart).padding(horizontal = 16.dp, vertical = 50.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Spacer(modifier = Modifier.width(10.dp))
            LaneLogo(color = Color.White.copy(alpha = 0.9f), fontSize = 14.sp)
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp, vertical = 64.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(24.dp))
                // Bar widths are fractions of the width available from the parent column, so the
                // lines differ in length like real text.
                Spacer(modifier = Modifier.height(40.dp).fillMaxWidth(0.6f).shimmerEffect())
                Spacer(modifier = Modifier.height(16.dp))
                Spacer(modifier = Modifier.height(20.dp).fillMaxWidth(0.8f).shimmerEffect())
                Spacer(modifier = Modifier.height(16.dp))
                Spacer(modifier = Modifier.height(20.dp).fillMaxWidth(0.5f).shimmerEffect())
                Spacer(modifier = Modifier.height(40.dp))
                Spacer(modifier = Modifier.height(48.dp).fillMaxWidth(0.7f).shimmerEffect())
            }
            Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(20.dp).fillMaxWidth(0.8f).shimmerEffect())
                Spacer(modifier = Modifier.height(40.dp).fillMaxWidth(0.9f).shimmerEffect())
            }
        }
    }
}

// Soft halo drawn behind the candle image.
private fun candleGlow(color: Color, glowRadius: Dp, flameOffset: Int): DrawScope.() -> Unit = {
    val radius = glowRadius.toPx()
    val flameCenter = Offset(center.x, center.y - flameOffset)
    drawCircle(
        brush = Brush.radialGradient(listOf(color, Color.Transparent), center = flameCenter, radius = radius),
        radius = radius,
        center = flameCenter
    )
}

/**
 * Shows another user's candle: its text, the candle image with a glow, and the author block.
 * Tapping the author block hands the author's laneId to onClick; nothing is sent when the author
 * or its laneId is null.
 */
@Composable
private fun OtherCandlePage(candle: ArtistCandle, onClick: (String) -> Unit) = Column(modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp, vertical = 30.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
    Text(
        text = candle.text,
        color = Color.White.copy(alpha = 0.9f),
        textAlign = TextAlign.Center,
        lineHeight = 36.sp,
        style = MaterialTheme.typography.headlineSmall.copy(fontFamily = BodyFontFamily)
    )
    Spacer(modifier = Modifier.height(48.dp))
    Image(
        painter = painterResource(id = R.drawable.candle),
        contentDescription = "\u0421\u0432\u0435\u0447\u0430",
        modifier = Modifier.size(100.dp).drawBehind(candleGlow(Color(0xFFC2C2BE).copy(alpha = 0.5f), 30.dp, 50))
    )
    Spacer(modifier = Modifier.height(36.dp))
    Column(
        modifier = Modifier.noRippleClickable { candle.author?.laneId?.let { onClick(it) } },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(model = candle.author?.avatarUrl, contentDescription = "\u0410\u0432\u0430\u0442\u0430\u0440", modifier = Modifier.size(30.dp).clip(CircleShape), contentScale = ContentScale.Crop)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = candle.author?.displayedName ?: "", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = BodyFontFamily)
        // With no author, this line shows a bare "@".
        Text(text = "@${candle.author?.userName ?: ""}", color = Color.Gray, fontSize = 12.sp, fontFamily = BodyFontFamily)
    }
}

/**
 * The page for the current user's own candle. The headline counts up from 0 to the total candle
 * count over two seconds, and an arrow bounces at the bottom to hint that more pages lie below.
 */
@Composable
private fun UserCandlePage(candle: ArtistCandle, count: Long) {
    // The flag starts false and is set true only after the first composition, so animateIntAsState
    // first takes 0 as its target and then animates toward the count. Because this state is only
    // remembered, the count restarts from 0 if the page leaves composition and comes back.
    val isVisible = remember { mutableStateOf(false) }
    val animatedCount by animateIntAsState(
        targetValue = if (isVisible.value) count.toInt() else 0,
        animationSpec = tween(durationMillis = 2000, easing = FastOutSlowInEasing),
        label = "CandleCounterAnimation"
    )
    LaunchedEffect(Unit) {
        isVisible.value = true
    }
    // The text is reformatted whenever the animated value changes. NumberFormat adds locale
    // grouping; for example, 1234 shows as "1,234" in an English locale.
    val formatted = remember(animatedCount) { NumberFormat.getInstance(Locale.getDefault()).format(animatedCount) }
    // The arrow offset moves from 0 to 8dp in 800ms, then back again in Reverse mode, and repeats
    // for as long as the page is composed.
    val infiniteTransition = rememberInfiniteTransition(label = "arrow_animation")
    val arrowOffset by infiniteTransition.animateValue(
        initialValue = 0.dp,
        targetValue = 8.dp,
        typeConverter = Dp.VectorConverter,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "arrow_offset_y"
    )

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(64.dp))
            // The headline is put together from three string resources. The animated count is
            // spliced in at 36sp in the accent font, and the final part is shown in red.
            val headline = buildAnnotatedString {
                append(stringResource(id = R.string.memorial_confirmation_part1) + " ")
                withStyle(SpanStyle(fontSize = 36.sp, fontFamily = AccentFontFamily)) {
                    append(formatted)
                }
                append(" " + stringResource(id = R.string.memorial_confirmation_part2))
                withStyle(SpanStyle(color = Color(0xFFE56A6A), fontFamily = AccentFontFamily)) {
                    append(" " + stringResource(id = R.string.memorial_confirmation_part3_memory))
                }
            }
            Text(text = headline, color = Color.White, fontSize = 32.sp, fontFamily = BodyFontFamily, textAlign = TextAlign.Center, lineHeight = 40.sp)
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = candle.text,
                color = Color.White.copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontFamily = BodyFontFamily)
            )
        }
        Spacer(modifier = Modifier.height(35.dp))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = R.drawable.candle),
                contentDescription = "\u0421\u0432\u0435\u0447\u0430",
                modifier = Modifier.size(100.dp).drawBehind(candleGlow(Color(0xFFC2C2BE).copy(alpha = 0.5f), 30.dp, 50))
            )
            Spacer(modifier = Modifier.height(36.dp))
            AsyncImage(model = candle.author?.avatarUrl, contentDescription = "\u0410\u0432\u0430\u0442\u0430\u0440", modifier = Modifier.size(30.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = candle.author?.displayedName ?: "", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = BodyFontFamily)
            Text(text = "@${candle.author?.userName ?: ""}", color = Color.Gray, fontSize = 12.sp, fontFamily = BodyFontFamily)
        }
        // The weighted spacer takes up all leftover height, pushing the hint and arrow to the
        // bottom of the page.
        Spacer(modifier = Modifier.weight(1f))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(id = R.string.other_users_candles), color = Color.Gray, fontSize = 12.sp, fontFamily = BodyFontFamily)
            Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = "\u0412\u043d\u0438\u0437", modifier = Modifier.offset(y = arrowOffset), tint = Color.Gray)
        }
    }
}

/**
 * The current user comes from MainViewModel, obtained through hiltViewModel. Candles are matched
 * by laneId: the first match becomes myCandle, and every non-matching candle goes into
 * otherCandles. If the user is null, a candle whose author has a null laneId also matches, because
 * null == null.
 */
@Composable
private fun ConfirmationScreenContent(state: RipUiState, onBack: () -> Unit, onClose: () -> Unit, onClick: (String) -> Unit, model: MainViewModel = hiltViewModel()) {
    val user by model.currentUser.collectAsStateWithLifecycle()
    // Only the first match becomes myCandle, and the filter below drops every match. For example,
    // [A(me), B, C(me)] gives myCandle A and others [B], so C is shown on no page.
    val myCandle = state.candles.firstOrNull { it.author?.laneId == user?.laneId }
    val otherCandles = state.candles.filter { it.author?.laneId != user?.laneId }
    // The own candle adds one page. For example, five others plus one's own gives six pages, and
    // page 0 is one's own.
    val pageCount = otherCandles.size + (if (myCandle != null) 1 else 0)
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // pageCount is captured each time it changes, when this is remembered again. With no pages,
    // currentPage 0 is already >= -1, so this reads true at once.
    val isLastPage = remember(pageCount) { derivedStateOf { pagerState.currentPage >= pageCount - 1 } }
    // Keyed on both values, so the effect runs again when canLoadMore turns true while the pager
    // is still on the last page. onClose is wired to
    // loadMoreCandles in RipScreen.
    LaunchedEffect(isLastPage.value, state.canLoadMoreCandles) {
        if (isLastPage.value && state.canLoadMoreCandles) onClose()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        VerticalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 64.dp),
            pageSize = PageSize.Fill
        ) { page ->
            // Pages shrink and fade as they move away from the current position.
            val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
            // At offset 0, scale and alpha are both 1. At 0.5, scale is 0.925 and alpha is 0.75.
            // At 1, they reach 0.85 and 0.5. lerp does not clamp, so a larger offset goes lower
            // still.
            val scale = lerp(0.85f, 1f, 1f - abs(pageOffset))
            val pageAlpha = lerp(0.5f, 1f, 1f - abs(pageOffset))
            Box(modifier = Modifier.graphicsLayer {
                scaleX = scale
                scaleY = scale
                alpha = pageAlpha
            }) {
                // Page 0 belongs to the user's own candle when one exists, and the other pages
                // shift by one. getOrNull leaves the page empty instead of throwing when the index
                // is past the list.
                if (page == 0 && myCandle != null) {
                    UserCandlePage(myCandle, state.candlesCount)
                } else {
                    val index = if (myCandle != null) page - 1 else page
                    otherCandles.getOrNull(index)?.let { OtherCandlePage(it, onClick) }
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).statusBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The close icon calls onBack, the same callback the memorial view uses for its back
            // arrow.
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Entry composable for the screen. onValueChange receives the laneId of an author tapped on the
 * confirmation pager.
 */
@Composable
fun RipScreen(values: PaddingValues, onBack: () -> Unit, onValueChange: (String) -> Unit, model: RipViewModel = hiltViewModel()) {
    // The value is read through state.value inside each lambda, so every read subscribes that
    // scope to updates.
    val state = model.state.collectAsStateWithLifecycle()
    val isDark = isSystemInDarkTheme()
    // The bottom gradient fades to pure black in a dark theme and to the surface colour otherwise.
    val gradientColor = if (isDark) Color.Black else MaterialTheme.colorScheme.surface
    Surface(modifier = Modifier.fillMaxSize().padding(bottom = 40.dp), color = MaterialTheme.colorScheme.surface) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The header image fades in over one second once an artist is present. The Rectangle
            // edge treatment keeps the blurred edges inside the image bounds.
            AnimatedVisibility(visible = state.value.artist != null, enter = fadeIn(animationSpec = tween(1000))) {
                AsyncImage(
                    model = state.value.artist?.headerUrl,
                    contentDescription = "Artist Background",
                    modifier = Modifier.fillMaxSize().blur(10.dp, BlurredEdgeTreatment.Rectangle),
                    contentScale = ContentScale.Crop
                )
            }
            // A 90% black scrim always covers the header, even before it loads, so text on top
            // stays readable.
            Spacer(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.9f)))
            // Covers the lower 70% of the screen, going from transparent to 70% alpha to solid, so
            // the bottom content sits on a solid colour.
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.7f).align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, gradientColor.copy(alpha = 0.7f), gradientColor)))
            )
            // Loading and loaded views crossfade over 500ms; only the loaded branch looks at
            // currentState.
            Crossfade(targetState = state.value.isLoading, animationSpec = tween(500), label = "LoadingState") { loading ->
                if (loading) {
                    MemorialScreenPlaceholder(onBack)
                } else {
                    // Changes between Memorial, Commenting and Confirmation fade in and out at the
                    // same time.
                    AnimatedContent(
                        targetState = state.value.currentState,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "RipScreenState"
                    ) { screenState ->
                        when (screenState) {
                            RipScreenState.Memorial -> MemorialScreenContent(state.value, onBack, { model.startCommenting() })
                            // The memorial view stays composed under the dialog, so opening the
                            // comment box does not swap the background. All the dialog's callbacks
                            // go straight to the view model.
                            RipScreenState.Commenting -> {
                                MemorialScreenContent(state.value, onBack, { model.startCommenting() })
                                CommentDialog(
                                    state.value.commentText,
                                    state.value.isSubmittingComment,
                                    { model.onCommentChange(it) },
                                    { model.onDismissComment() },
                                    { model.submitComment() }
                                )
                            }
                            // Passes loadMoreCandles as onClose, so reaching the last page while
                            // more can be loaded triggers a fetch.
                            RipScreenState.Confirmation -> ConfirmationScreenContent(state.value, onBack, { model.loadMoreCandles() }, onValueChange)
                        }
                    }
                }
            }
        }
    }
}
