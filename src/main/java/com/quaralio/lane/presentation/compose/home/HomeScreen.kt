/*
 * Builds the home feed screen in Compose from user and unread-count state in MainViewModel and
 * feed state in HomeViewModel. HomeScreen fills one LazyColumn with a top bar, then a loading
 * skeleton, an error view, an empty message or one block per unique section. Each section goes to
 * FeedSectionRenderer, which draws its title (with a flag for chart titles ending in a two-letter
 * code) and lays out items by render type. RenderHomeItem then dispatches each item by class to
 * the playlist, chart or banner view, while click callbacks flow down unchanged from HomeScreen.
 */
package com.quaralio.lane.presentation.compose.home

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.BaseServerSetting
import com.quaralio.lane.domain.model.HomeBannerItem
import com.quaralio.lane.domain.model.HomeChartsItem
import com.quaralio.lane.domain.model.HomeItem
import com.quaralio.lane.domain.model.HomePlaylistItem
import com.quaralio.lane.domain.model.RecommendationSection
import com.quaralio.lane.domain.model.SectionRenderType
import com.quaralio.lane.domain.model.SectionType
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.artist.NumberedTrackListItem
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.other.ErrorScreen
import com.quaralio.lane.presentation.compose.other.LaneLogo
import com.quaralio.lane.presentation.compose.other.OptimizedShimmerAsyncImage
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import com.quaralio.lane.presentation.theme.bodyFont
import com.quaralio.lane.presentation.theme.headingFont
import java.time.LocalTime
import java.util.Locale

/**
 * Screen entry point; of the padding in values only the top inset is applied to the list, and the
 * bottom inset is not used here.
 */
@Composable
fun HomeScreen(
    model: MainViewModel,
    viewModel: HomeViewModel = hiltViewModel(),
    values: PaddingValues,
    onAvatarClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onMoreClick: (String) -> Unit,
    onLongClick: (String) -> Unit,
) {
    // All three flows are collected with lifecycle awareness, so collection pauses while the
    // screen is below the started state.
    val user by model.currentUser.collectAsStateWithLifecycle()
    val unreadCount by model.unreadCount.collectAsStateWithLifecycle()
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Цвет подсветки выбирается по времени суток один раз
    val heroColor = remember {
        // Hours 23 and 0 to 4 fall to the else branch; for example at 19:40 the hour is 19 and
        // lands in 18..22. Since remember has no keys, the tint does not change while this
        // composable stays in composition, even across an hour boundary.
        val currentHour = LocalTime.now().hour
        when (currentHour) {
            in 5..11 -> Color(0xFFFFD484)
            in 12..17 -> Color(0xFFFFCF82)
            in 18..22 -> Color(0xFFFFC760)
            else -> Color(0xFFB551FF)
        }
    }

    // Remembered per model so the lambda keeps the same identity across recompositions; it plays
    // the tapped track and passes the full chart track list along with it.
    val onChartTrackClick: (TrackData, List<TrackData>) -> Unit = remember(model) {
        { track, tracks -> model.playTrack(track, tracks) }
    }
    // The safe cast yields null for Loading and Error, so sections then fall back to an empty
    // list.
    val successState = uiState as? HomeUiState.Success
    val sections = successState?.feed?.sections ?: emptyList()
    // Sections are deduplicated by id, keeping the first occurrence, because the LazyColumn below
    // uses id as the item key and Compose rejects duplicate keys.
    val uniqueSections = remember(sections) { sections.distinctBy { it.id } }
    
    // Обновление данных при возврате на главный экран
    LifecycleResumeEffect(Unit) {
        // The effect also fires on the first resume after entering composition, so the history
        // section is refreshed on first display as well; the pause/dispose block has nothing to
        // undo.
        viewModel.refreshHistorySection()
        onPauseOrDispose { }
    }
    
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // The Canvas is an earlier child of the Box than the LazyColumn, so it is drawn underneath
        // and stays fixed while the feed scrolls over it.
        if (isSystemInDarkTheme()) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(600.dp)
                    .align(Alignment.TopCenter)
            ) {
                drawHeroGlow(color = heroColor)
            }
        }

        // Items are spaced 24dp apart and each section also ends with its own 24dp spacer, so
        // consecutive sections sit 48dp apart.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(top = values.calculateTopPadding()),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            item {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    HomeTopBar(
                        userAvatarUrl = user?.avatarUrl,
                        onAvatarClick = onAvatarClick,
                        onNotificationsClick = onNotificationsClick,
                        unreadCount = unreadCount
                    )
                }
            }

            when (uiState) {
                is HomeUiState.Loading -> {
                    item {
                        HomeFeedPlaceholder()
                    }
                }
                is HomeUiState.Error -> {
                    item {
                        // uiState is a delegated local, which Kotlin cannot smart-cast, hence the
                        // explicit cast to read the message.
                        ErrorScreen(
                            message = (uiState as HomeUiState.Error).message,
                            primaryColor = MaterialTheme.colorScheme.onBackground
                        )
                    }
                }
                is HomeUiState.Success -> {
                    // A successful but empty feed shows a "feed is updating" text;
                    // fillParentMaxHeight makes this single item as tall as the list viewport so
                    // the text lands mid-screen.
                    if (uniqueSections.isEmpty()) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillParentMaxHeight()
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "Лента обновляется",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    } else {
                        // Using the section id as key keeps each section's remembered state, such
                        // as its row scroll position, attached to that section when sections are
                        // reordered.
                        items(uniqueSections, key = { it.id }) { section ->
                            FeedSectionRenderer(
                                section = section,
                                onItemClick = onItemClick,
                                onMoreClick = onMoreClick,
                                onLongClick = onLongClick,
                                onChartTrackClick = onChartTrackClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Avatar on the left, logo after a 20dp gap, and the weight(1f) spacer pushes the notification
 * bell to the far end.
 */
@Composable
private fun HomeTopBar(
    userAvatarUrl: String?,
    onAvatarClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    unreadCount: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the user has no avatar URL, a default picture path under the CDN base URL is loaded
        // instead.
        val fallbackUrl = BaseServerSetting.cdnUrl + "/static/img/default_avatar.png"
        OptimizedShimmerAsyncImage(
            model = userAvatarUrl ?: fallbackUrl,
            contentDescription = "User Profile",
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .clickable(onClick = onAvatarClick),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(20.dp))
        LaneLogo(fontSize = 20.sp)
        Spacer(Modifier.weight(1f))
        // A count above zero shows a numeric badge and the Notifications icon; zero or a negative
        // count shows NotificationsNone with no badge.
        BadgedBox(
            badge = { if (unreadCount > 0) Badge { Text(unreadCount.toString()) } }
        ) {
            Icon(
                imageVector = if (unreadCount > 0) Icons.Filled.Notifications else Icons.Filled.NotificationsNone,
                contentDescription = "Уведомления", // "Notifications"
                modifier = Modifier.onPressed(onClick = onNotificationsClick)
            )
        }
    }
}

/**
 * Loading skeleton: a two-bar header, a row of three 160dp cards, then two generic section
 * skeletons, laid out with the same 24dp vertical rhythm as the feed.
 */
@Composable
fun HomeFeedPlaceholder() {
    Column(
        modifier = Modifier.fillMaxSize().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Spacer(Modifier.width(180.dp).height(30.dp).shimmerEffect())
            Spacer(Modifier.width(120.dp).height(20.dp).shimmerEffect())
        }
        Row(horizontalArrangement = Arrangement.Start) {
            // Each card column carries its own 16dp horizontal padding, so neighbouring cards end
            // up 32dp apart.
            repeat(3) {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Spacer(Modifier.size(160.dp).clip(RoundedCornerShape(12.dp)).shimmerEffect())
                    Spacer(Modifier.height(12.dp))
                    Spacer(Modifier.width(140.dp).height(16.dp).shimmerEffect())
                    Spacer(Modifier.height(6.dp))
                    Spacer(Modifier.width(100.dp).height(12.dp).shimmerEffect())
                }
            }
        }
        FeedSectionPlaceholder()
        FeedSectionPlaceholder()
    }
}

/**
 * One section skeleton: title and subtitle bars, then three 140dp cards spaced 16dp; the 0.8 and
 * 0.6 width fractions give 112dp and 84dp text bars inside each 140dp column.
 */
@Composable
private fun FeedSectionPlaceholder() {
    Column {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(Modifier.width(150.dp).height(24.dp).shimmerEffect())
            Spacer(Modifier.height(4.dp))
            Spacer(Modifier.width(200.dp).height(14.dp).shimmerEffect())
        }
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            repeat(3) {
                Column(modifier = Modifier.width(140.dp)) {
                    Spacer(Modifier.size(140.dp).clip(RoundedCornerShape(12.dp)).shimmerEffect())
                    Spacer(Modifier.height(8.dp))
                    Spacer(Modifier.fillMaxWidth(0.8f).height(16.dp).shimmerEffect())
                    Spacer(Modifier.height(4.dp))
                    Spacer(Modifier.fillMaxWidth(0.6f).height(12.dp).shimmerEffect())
                }
            }
        }
    }
}

/**
 * Draws one feed section; the whole title block, including its 12dp gap, is skipped when the title
 * is null or blank, and a 24dp spacer always closes the section.
 */
@Composable
fun FeedSectionRenderer(
    section: RecommendationSection,
    onItemClick: (String) -> Unit,
    onMoreClick: (String) -> Unit,
    onLongClick: (String) -> Unit,
    onChartTrackClick: (TrackData, List<TrackData>) -> Unit,
) {
    Column {
        if (!section.title.isNullOrBlank()) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                if (section.type == SectionType.CHART) {
                    val words = section.title.trim().split(" ")
                    val lastWord = words.lastOrNull() ?: ""
                    // The title is split on single spaces and the last word counts as a country
                    // code only when it is exactly two letters; "Top 50 DE" gives lastWord "DE"
                    // and a flag row, while "Top pop" keeps "pop" and falls to the plain title.
                    val isCountry = lastWord.length == 2 && lastWord.all { it.isLetter() }

                    if (isCountry) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Shows the title with the trailing code removed, e.g. "Top 50" for
                            // "Top 50 DE".
                            Text(
                                words.dropLast(1).joinToString(" "),
                                color = MaterialTheme.colorScheme.onBackground,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = headingFont
                            )
                            // The code is uppercased before lookup, so "de" matches the same
                            // drawable as "DE"; codes with no bundled drawable yield null and use
                            // the emoji fallback below.
                            val flagRes = when (lastWord.uppercase()) {
                                "BY" -> R.drawable.flag_belarus
                                "DE" -> R.drawable.flag_germany
                                "FR" -> R.drawable.flag_st_martin
                                "KZ" -> R.drawable.flag_kazakhstan
                                "NL" -> R.drawable.flag_netherlands
                                "NO" -> R.drawable.flag_norway
                                "RU" -> R.drawable.flag_russia
                                "UA" -> R.drawable.flag_ukraine
                                else -> null
                            }

                            if (flagRes != null) {
                                Image(
                                    painter = painterResource(id = flagRes),
                                    contentDescription = lastWord,
                                    modifier = Modifier
                                        .size(28.dp)
                                        .clip(CircleShape),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                // Запасной вариант: генерируем смайлик из кода, если точной картинки нет
                                Text(
                                    text = if (lastWord.uppercase().length == 2) {
                                        // Each letter is shifted into the Unicode regional
                                        // indicator block starting at U+1F1E6: for "US", 'U' is 20
                                        // past 'A' giving U+1F1FA and 'S' gives U+1F1F8, a pair
                                        // fonts usually render as a flag.
                                        String(Character.toChars(Character.codePointAt(lastWord.uppercase(), 0) + 0x1F1E6 - 'A'.code)) +
                                        String(Character.toChars(Character.codePointAt(lastWord.uppercase(), 1) + 0x1F1E6 - 'A'.code))
                                    } else "🌐",
                                    fontSize = 22.sp,
                                    lineHeight = 28.sp
                                )
                            }
                        }
                    } else {
                        SectionTitleText(section.title)
                    }
                } else {
                    SectionTitleText(section.title)
                }

                // The subtitle line sits directly under the title and is shown only when it is not
                // blank.
                if (!section.subtitle.isNullOrBlank()) {
                    Text(section.subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium, fontFamily = bodyFont)
                }
            }
            Spacer(Modifier.height(12.dp))
        }

        when (section.renderType) {
            SectionRenderType.HORIZONTAL_LIST -> {
                // The state is remembered inside this section's LazyColumn item, so because items
                // are keyed by section id it follows its section.
                val listState = rememberLazyListState()
                
                // Если это история, прокручиваем в самое начало при обновлении списка
                LaunchedEffect(section.content) {
                    // LaunchedEffect compares keys with equals, so it reruns only when the new
                    // content list differs from the previous one, for example after a resume
                    // refresh brings new history; rows of other types keep their scroll position.
                    if (section.type == SectionType.HISTORY && section.content.isNotEmpty()) {
                        listState.scrollToItem(0)
                    }
                }

                LazyRow(
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Row items have no key, so item identity within the row is by position.
                    items(section.content) { item ->
                        RenderHomeItem(
                            item = item,
                            type = section.type,
                            onItemClick = onItemClick,
                            onMoreClick = onMoreClick,
                            onLongClick = onLongClick
                        )
                    }
                }
            }
            SectionRenderType.GRID -> {
                Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // chunked(2) pairs items into rows: five items give rows of 2, 2 and 1.
                    section.content.chunked(2).forEach { rowItems ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            rowItems.forEach { item ->
                                // Используем Box с fillMaxWidth внутри половины строки
                                Box(modifier = Modifier.weight(1f)) {
                                    RenderHomeItem(
                                        item = item,
                                        type = section.type,
                                        onItemClick = onItemClick,
                                        onMoreClick = onMoreClick,
                                        onLongClick = onLongClick,
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }
                            }
                            // A lone last item gets an empty weighted spacer so it stays at half
                            // width instead of stretching across the whole row.
                            if (rowItems.size == 1) {
                                Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
            // Only CHART_LIST forwards onChartTrackClick; the other layouts leave RenderHomeItem's
            // no-op default, so chart items placed in them do nothing on track tap.
            SectionRenderType.CHART_LIST -> {
                Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    section.content.forEach { item ->
                        RenderHomeItem(
                            item = item,
                            type = section.type,
                            onItemClick = onItemClick,
                            onMoreClick = onMoreClick,
                            onLongClick = onLongClick,
                            onChartTrackClick = onChartTrackClick,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
            SectionRenderType.LIST -> {
                Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    section.content.forEach { item ->
                        RenderHomeItem(
                            item = item,
                            type = section.type,
                            onItemClick = onItemClick,
                            onMoreClick = onMoreClick,
                            onLongClick = onLongClick,
                            modifier = Modifier.fillMaxWidth() 
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Playlist taps report the playlist id, with a null id sent as an empty string; banner taps are
 * routed to onLongClick with the banner id; chart items get the track callback directly.
 */
@Composable
fun RenderHomeItem(
    item: HomeItem,
    type: SectionType,
    onItemClick: (String) -> Unit,
    onMoreClick: (String) -> Unit,
    onLongClick: (String) -> Unit,
    onChartTrackClick: (TrackData, List<TrackData>) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier
) {
    when (item) {
        is HomePlaylistItem -> HomePlaylistItemView(item, type, { onItemClick(item.id.orEmpty()) }, modifier)
        is HomeChartsItem -> HomeChartsItemView(item, onChartTrackClick, modifier)
        is HomeBannerItem -> HomeBannerView(item, { onLongClick(item.id) }, modifier)
    }
}

@Composable
private fun SectionTitleText(title: String) {
    Text(
        title,
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 22.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = headingFont
    )
}

/**
 * Shows the banner full width, cropped, with no content description; presses are handled through
 * onPressed.
 */
@Composable
fun HomeBannerView(item: HomeBannerItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    AsyncImage(
        model = item.imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().onPressed(onClick = onClick),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun HomePlaylistItemView(item: HomePlaylistItem, type: SectionType, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Comparing with the bare Modifier companion detects the default: in a horizontal row the card
    // gets a fixed width, 160dp for PERSONAL_MIX and 140dp otherwise, while grid and list callers
    // pass fillMaxWidth instead.
    val playlist = item.playlist
    // Если modifier дефолтный, задаем ширину, иначе используем переданный (например, fillMaxWidth из сетки)
    val itemModifier = if (modifier == Modifier) modifier.width(if (type == SectionType.PERSONAL_MIX) 160.dp else 140.dp) else modifier
    
    Column(
        modifier = itemModifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top
    ) {
        // The cover is a square at the item's full width; the surfaceVariant background is clipped
        // to the same rounded shape and fills the square until the image is drawn.
        AsyncImage(
            model = playlist.playlistImageUrl,
            contentDescription = playlist.playlistName,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(8.dp))
        Text(
            playlist.playlistName, 
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold, fontFamily = headingFont),
            maxLines = 1, 
            overflow = TextOverflow.Ellipsis
        )
        // Only these four section types show a second line, which prefers the description, then
        // the owner's displayed name, then the platform name with a capitalised first letter, e.g.
        // "local" becomes "Local".
        if (type == SectionType.PERSONAL_MIX || type == SectionType.DISCOVERY || type == SectionType.HISTORY || type == SectionType.REDISCOVER) {
            val subtitle = playlist.playlistDescription.ifBlank {
                // titlecase with Locale.ROOT keeps capitalisation independent of the device
                // locale.
                playlist.userInfo?.displayedName ?: playlist.platform.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                }
            }
            Text(
                subtitle, 
                color = MaterialTheme.colorScheme.onSurfaceVariant, 
                fontFamily = bodyFont, 
                maxLines = 2, 
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Shows at most the first five tracks, numbered 1 to 5, and getOrNull skips missing positions, so
 * a three-track chart shows three rows; a tap still passes the full track list. Without a modifier
 * the column is 440dp wide.
 */
@Composable
fun HomeChartsItemView(item: HomeChartsItem, onTrackClick: (TrackData, List<TrackData>) -> Unit, modifier: Modifier = Modifier) {
    val playlist = item.playlist
    val columnModifier = if (modifier == Modifier) modifier.width(440.dp) else modifier
    val tracks = playlist.playlistTracks

    Column(modifier = columnModifier) {
        (0..4).forEach { index ->
            tracks.getOrNull(index)?.let { track ->
                NumberedTrackListItem(
                    data = track, index = index + 1, color = Color.Unspecified,
                    values = PaddingValues(start = 3.dp), selected = false,
                    onClick = { onTrackClick(track, tracks) }
                ) {}
            }
        }
    }
}

/** The hero glow behind the top of the feed: a soft ellipse of [color] fading out downwards. */
private fun DrawScope.drawHeroGlow(color: Color) {
    // The gradient centre is the top middle of the canvas and its radius equals the canvas height,
    // so on the 600dp canvas the tint starts at 25% alpha at the top edge and becomes transparent
    // 600dp away.
    drawRect(
        brush = Brush.radialGradient(
            colors = listOf(color.copy(alpha = 0.25f), Color.Transparent),
            center = Offset(size.width / 2f, 0f),
            radius = size.height
        )
    )
}
