/*
 * Builds the library tab as one lazy list, fed by LibraryViewModel.uiState (selectedFilter,
 * isLoading, filteredItems) and MainViewModel.currentUser, both collected with lifecycle
 * awareness. The header row holds the top bar and the filter chips. Next comes either four shimmer
 * placeholders while loading, or the liked-tracks card for the All and Playlists filters. After
 * that are the import card, a divider and one card per library item other than the liked-tracks
 * playlist. Chip taps call libraryModel.onFilterChanged, so the view model does the filtering and
 * the screen only renders filteredItems. Item taps navigate through the NavController with typed
 * routes, and the add icon opens the create-playlist menu of SheetViewModel.
 */
package com.quaralio.lane.presentation.compose.library

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.quaralio.lane.presentation.navigation.AlbumDetails
import com.quaralio.lane.presentation.navigation.ArtistProfile
import com.quaralio.lane.presentation.navigation.ImportFromPlatforms
import com.quaralio.lane.presentation.navigation.PlaylistDetails
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LibraryItem
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.other.LaneLogo
import com.quaralio.lane.presentation.compose.other.OptimizedShimmerAsyncImage
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.theme.bodyFontFamily
import com.quaralio.lane.presentation.theme.bottomBarPadding
import com.quaralio.lane.presentation.theme.brandColor
import com.quaralio.lane.presentation.theme.headlineFontFamily
import com.quaralio.lane.presentation.theme.titleFontFamily

/**
 * The default count of 40 applies only when the caller omits it. LibraryScreen passes the
 * song count of the liked-tracks playlist.
 */
@Composable
fun FavoritesPlaylistCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String = stringResource(R.string.favorites_playlist_title),
    count: Int = 40
) {
    // isSystemInDarkTheme reads the system setting, so this thumbnail follows the device theme;
    // the chosen drawable is the 86dp image on the right of the card.
    val backgroundResId = if (isSystemInDarkTheme()) {
        R.drawable.cover_liked_tracks_dark
    } else {
        R.drawable.cover_liked_tracks_light
    }

    // onPressed is applied before the padding below, so the press area also covers the 10dp/7dp
    // outer margin; LibraryListItem orders these the other way.
    val interactionModifier = modifier
        .fillMaxWidth()
        .onPressed(onClick = onClick)

    // The clip and the border use the same 12dp shape, so the cropped background image gets
    // rounded corners that line up with the outline.
    Box(
        modifier = interactionModifier
            .padding(horizontal = 10.dp, vertical = 7.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
    ) {
        // matchParentSize makes the image take whatever size the Row gives the Box instead of
        // adding its own size, and Crop fills that area without stretching.
        Image(
            painter = painterResource(id = R.drawable.lane_1_4_favourite_tracks_dark_theme__2),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize()
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column whatever width is left after the 86dp image and the
            // 16dp gap, so a long title wraps instead of pushing the image out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bodyFontFamily
                )

                // count is both the quantity that selects the plural form and the format argument;
                // for example, 1 and 40 can select different forms of track_count, depending on
                // the locale's plural rules.
                Text(
                    text = pluralStringResource(
                        id = R.plurals.track_count,
                        count = count,
                        count
                    ),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                    fontSize = 12.sp,
                    fontFamily = bodyFontFamily
                )
            }
            // The thumbnail has a fixed 86dp size, and the Row centres it vertically against the
            // two text lines.
            Image(
                painter = painterResource(id = backgroundResId),
                contentDescription = null,
                modifier = Modifier
                    .size(86.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .shadow(
                        elevation = 20.dp,
                        shape = RoundedCornerShape(10.dp),
                        clip = false
                    )
            )
        }
    }
}

@Composable
fun ImportTracksCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Here clip comes before onPressed, so the press effect stays inside the rounded shape; the
    // border is drawn on top, after both.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .onPressed(onClick = onClick)
            .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
    ) {
        // scale(1.2f) draws the background 20% larger around its centre, and the Box's clip trims
        // the overflow at the rounded edges.
        Image(
            painter = painterResource(id = R.drawable.import_tracks_background_card),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .matchParentSize()
                .scale(1.2f)
        )
        // Box children draw in order, so this logo sits above the background and below the text
        // column. It is aligned to the end and drawn at twice its size; scale does not change its
        // layout size.
        Image(
            painter = painterResource(id = R.drawable.lane_logo_3d_wave),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .scale(2f)
        )
        // The Box is sized by its children that do not use matchParentSize, which are the logo and
        // this column, so the texts and icon row mostly set the card height.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A shadow in brand colour at 40% alpha, blurred by 20, gives the one-line title a
            // glow.
            Text(
                text = stringResource(R.string.import_tracks_title),
                color = brandColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = headlineFontFamily,
                maxLines = 1,
                style = LocalTextStyle.current.copy(
                    shadow = Shadow(
                        color = brandColor.copy(alpha = 0.4f),
                        blurRadius = 20f
                    )
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.import_tracks_description),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 10.sp,
                lineHeight = 12.sp,
                fontFamily = bodyFontFamily
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The three platform icons have different sizes (18, 22 and 17dp) but share
                // brandColor as their tint.
                Icon(
                    painter = painterResource(id = R.drawable.ic_spotify),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = brandColor
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_soundcloud),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = brandColor
                )
                Icon(
                    painter = painterResource(id = R.drawable.telegram),
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = brandColor
                )
                // Only this trailing arrow carries a content description; the other icons and
                // images in the card pass null, so accessibility tools announce just this label.
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowForwardIos,
                    contentDescription = "Импортировать треки",
                    modifier = Modifier.size(13.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                )
            }
        }
    }
}

@Composable
private fun LibraryListItem(
    item: LibraryItem,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Padding comes before onPressed here, so the 10dp/7dp margin around the card does not react
    // to presses, and only the card itself does.
    val baseModifier = modifier.padding(horizontal = 10.dp, vertical = 7.dp)
    val finalModifier = baseModifier.onPressed(
        onClick = onClick
    )
    // The card's container colour is set to surface, and the outline is onSurface at 10% alpha,
    // the same border as the liked-tracks card.
    androidx.compose.material3.OutlinedCard(
        modifier = finalModifier,
        colors = CardDefaults.cardColors().copy(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        border = BorderStroke(
            1.dp,
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
        )
    ) {
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This when has no else branch, so it covers every LibraryItem subtype. A new
                // subtype must also be handled in the subtitle below and in LibraryScreen's click
                // handler.
                val imageModifier = when (item) {
                    is LibraryItem.Artist -> Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                    is LibraryItem.Playlist, is LibraryItem.Album -> Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(5.dp))
                }
                // The image is chosen by item type: artists show a round image and playlists and
                // albums a 5dp rounded square, both 64dp and cropped.
                OptimizedShimmerAsyncImage(
                    model = item.imageUrl,
                    contentDescription = item.name,
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    // basicMarquee scrolls the single-line name sideways when it is wider than the
                    // space left of the image.
                    Text(
                        text = item.name,
                        modifier = Modifier.basicMarquee(),
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                        fontFamily = titleFontFamily
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // For albums, only the text before the first dash of year is shown, so
                    // "2021-05-14" becomes "2021". A year without a dash is shown whole. Playlists
                    // use songCount both as the plural quantity and as the argument.
                    val subtitle: String = when (item) {
                        is LibraryItem.Playlist -> pluralStringResource(
                            R.plurals.subtitle_playlist,
                            item.songCount,
                            item.songCount
                        )

                        is LibraryItem.Artist -> stringResource(R.string.subtitle_artist)
                        is LibraryItem.Album -> stringResource(
                            R.string.subtitle_album,
                            item.year.substringBefore("-")
                        )
                    }
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium.copy(fontFamily = bodyFontFamily)
                    )
                }
            }
        }
    }
}

@Composable
private fun FilterChips(
    selectedFilter: LibraryFilter,
    onFilterSelected: (LibraryFilter) -> Unit
) {
    // remember builds the list once for this composable's lifetime, and its order is the order of
    // the chips on screen.
    val filters = remember {
        listOf(LibraryFilter.All, LibraryFilter.Playlists, LibraryFilter.Artists, LibraryFilter.Albums)
    }
    val isDark = isSystemInDarkTheme()

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 20.dp),
        contentPadding = PaddingValues(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each chip is keyed by filter.name, so every filter in the list needs a distinct name.
        items(filters, key = { it.name }) { filter ->
            val isSelected = selectedFilter == filter

            // Логика темной темы
            val containerColor = if (isSelected) {
                brandColor
            } else {
                // An unselected chip is surfaceVariant in dark mode and plain white in light mode;
                // a selected chip is always brandColor.
                if (isDark) {
                    MaterialTheme.colorScheme.surfaceVariant
                } else {
                    Color.White
                }
            }

            // Text on the brandColor fill uses the theme background in dark mode and white in
            // light mode; unselected text uses onSurfaceVariant in both modes.
            val contentColor = if (isSelected) {
                if (isDark) MaterialTheme.colorScheme.background else Color.White
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }

            // The selected and unselected colour slots get the same values, so the look comes only
            // from the colours computed above; border = null removes the chip outline.
            FilterChip(
                selected = isSelected,
                onClick = { onFilterSelected(filter) },
                label = { Text(filter.getTitle()) },
                shape = CircleShape,
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = containerColor,
                    containerColor = containerColor,
                    labelColor = contentColor,
                    selectedLabelColor = contentColor
                ),
                border = null
            )
        }
    }
}

@Composable
private fun LibraryListItemPlaceholder() {
    // The placeholder follows LibraryListItem's layout of a 64dp image plus two text lines, but it
    // has no card and uses 16dp horizontal padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .size(64.dp)
                .shimmerEffect(),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The two bars take 60% and 40% of the width left of the image, to suggest a title and
            // a shorter subtitle.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(20.dp)
                    .shimmerEffect()
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(16.dp)
                    .shimmerEffect()
            )
        }
    }
}

/**
 * function runs when the avatar is tapped. Only the top of values is used; the bottom inset comes
 * from bottomBarPadding instead.
 */
@Composable
fun LibraryScreen(
    libraryModel: LibraryViewModel = hiltViewModel(),
    mainModel: MainViewModel = hiltViewModel(),
    sheetModel: SheetViewModel,
    values: PaddingValues,
    controller: NavController,
    function: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value.
    val uiState by libraryModel.uiState.collectAsStateWithLifecycle()
    val currentUser by mainModel.currentUser.collectAsStateWithLifecycle()

    // The bottom content padding lets the last rows scroll clear of the bottom bar instead of
    // being cut off at the list's edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = values.calculateTopPadding()),
        contentPadding = PaddingValues(bottom = bottomBarPadding)
    ) {
        item {
            Column(
                modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The add button is a bound reference to sheetModel.showCreatePlaylistMenu, so
                // tapping it opens that sheet without any local state.
                LibraryTopBar(
                    avatarUrl = currentUser?.avatarUrl ?: "",
                    onAvatarClick = function,
                    onSearchClick = { },
                    onAddClick = sheetModel::showCreatePlaylistMenu
                )
                // The chips only report the chosen filter to the view model; the new
                // selectedFilter and filteredItems come back through uiState.
                FilterChips(
                    selectedFilter = uiState.selectedFilter,
                    onFilterSelected = libraryModel::onFilterChanged
                )
            }
        }
        // While loading, the four placeholders take the place of the liked-tracks card only; the
        // import card and the item list below are still composed from filteredItems.
        if (uiState.isLoading) {
            items(4) {
                LibraryListItemPlaceholder()
            }
        } else {
            // The Artists and Albums filters show no liked-tracks card. For example, a Playlist
            // with id lane_likes and songCount 12 shows 12; if that id belongs to another type,
            // the as? cast yields null and the count is 0.
            when (uiState.selectedFilter) {
                LibraryFilter.All,
                LibraryFilter.Playlists ->
                    item {
                        // The count comes from the liked-tracks playlist in the library, or 0 when
                        // it is not present.
                        FavoritesPlaylistCard(
                            count = (uiState.filteredItems.firstOrNull { it.id == "lane_likes" } as? LibraryItem.Playlist)?.songCount ?: 0,
                            onClick = { controller.navigate(PlaylistDetails("lane_likes")) },
                            modifier = Modifier.padding(bottom = 2.dp)
                        )
                    }

                else -> {}
            }
        }
        // This section puts the import card, 20dp of space, a divider and another 20dp between the
        // header cards and the library list, all inset by 10dp at the sides.
        item {
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The import flow is opened by navigating to the ImportFromPlatforms route, which
                // takes no arguments.
                ImportTracksCard(onClick = { controller.navigate(ImportFromPlatforms) })
                Spacer(modifier = Modifier.height(20.dp))
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.8f))
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        // The library itself: liked songs has its card above, every other item opens its screen.
        items(uiState.filteredItems.filter { it.id != "lane_likes" }, key = { it.id }) { item ->
            LibraryListItem(
                item = item,
                onClick = {
                    when (item) {
                        is LibraryItem.Playlist -> controller.navigate(PlaylistDetails(item.id))
                        is LibraryItem.Artist -> controller.navigate(ArtistProfile(item.id))
                        is LibraryItem.Album -> controller.navigate(AlbumDetails(item.id))
                    }
                },
                onLongClick = null
            )
        }
    }
}

/**
 * Lays out the avatar, then the library title, then a weighted Spacer that pushes the add icon to
 * the end of the row.
 */
@Composable
private fun LibraryTopBar(
    avatarUrl: String,
    onAvatarClick: () -> Unit,
    onSearchClick: () -> Unit,
    onAddClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable comes after clip, so the avatar's click ripple stays inside the 36dp circle.
        AsyncImage(
            model = avatarUrl,
            contentDescription = "User Profile",
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .clickable(onClick = onAvatarClick),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(20.dp))
        LaneLogo(
            text = stringResource(R.string.library_title),
            fontSize = 20.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Add",
            modifier = Modifier
                .size(32.dp)
                .onPressed(onClick = onAddClick)
        )
    }
}
