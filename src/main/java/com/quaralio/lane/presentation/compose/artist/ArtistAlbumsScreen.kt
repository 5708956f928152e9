/*
 * Shows an artist's releases as a Compose screen that reads its state from an injected view model.
 * A top bar shows the artist's name and a back button. Below it, the screen shows either a fixed
 * shimmer skeleton while loading or the real list once loaded. The real list flattens the grouped
 * releases into one scrolling column in a fixed order: latest release, then albums, then singles.
 * Pressing a row passes that release's id to the caller's callback, and dates that parse as ISO
 * dates are shown in a localized day-month-year form.
 */
package com.quaralio.lane.presentation.compose.artist

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import com.quaralio.lane.presentation.compose.other.OptimizedShimmerAsyncImage
import com.quaralio.lane.presentation.theme.BodyFontFamily
import com.quaralio.lane.presentation.theme.HeadingFontFamily
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun ArtistAlbumsScreen(
    paddingValues: PaddingValues,
    onAlbumClick: (String) -> Unit,
    onBackClick: () -> Unit,
    viewModel: ArtistProfileViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted triggers
    // a recomposition of this screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxSize()) {
        // Until the artist is loaded (null), the bar reads "Albums" instead of a name.
        CustomTopBar(
            title = uiState.artist?.name ?: "Albums",
            onBackClick = onBackClick
        )

        if (uiState.isLoading) {
            // The scaffold's bottom inset plus 16dp keeps the last row clear of any bottom bar;
            // the loaded list below uses the same sum.
            LoadingList(bottomPadding = paddingValues.calculateBottomPadding())
        } else {
            AlbumsList(
                groupedAlbums = uiState.groupedAlbums,
                onAlbumClick = onAlbumClick,
                bottomPadding = paddingValues.calculateBottomPadding()
            )
        }
    }
}
// TopBar
@Composable
internal fun CustomTopBar(
    title: String,
    onBackClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge.copy(fontFamily = HeadingFontFamily),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center
        )
        // This mirrors the IconButton's 48dp default touch target on the other side, so the
        // weighted, centered title sits at the true screen center rather than the center of the
        // space after the button.
        Spacer(Modifier.width(48.dp))
    }
}

@Composable
private fun LoadingList(bottomPadding: Dp) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 16.dp, bottom = bottomPadding + 16.dp, start = 0.dp, end = 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        userScrollEnabled = false
    ) {
        // A fixed count of 22 rows is drawn no matter how many releases will arrive.
        items(22) { AlbumListPlaceholder(modifier = Modifier.padding(horizontal = 16.dp)) }
    }
}

@Composable
private fun AlbumsList(
    groupedAlbums: GroupedAlbums,
    onAlbumClick: (String) -> Unit,
    bottomPadding: Dp
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 16.dp, bottom = bottomPadding + 16.dp, start = 0.dp, end = 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The latest release is emitted unkeyed, so it may also appear in the albums list without
        // clashing keys. The album and single ids together must be unique, because LazyColumn
        // rejects duplicate keys.
        groupedAlbums.latestRelease?.let { album ->
            item {
                AlbumListItem(album, onAlbumClick, Modifier.padding(horizontal = 16.dp))
            }
        }
        items(groupedAlbums.albums, key = { it.id }) { album ->
            AlbumListItem(album, onAlbumClick, Modifier.padding(horizontal = 16.dp))
        }
        items(groupedAlbums.singles, key = { it.id }) { album ->
            AlbumListItem(album, onAlbumClick, Modifier.padding(horizontal = 16.dp))
        }
    }
}

@Composable
private fun AlbumListItem(item: LaneAlbumItem, onClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .onPressed { onClick(item.id) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 82dp square cover matches the placeholder's shimmer block, so rows keep their height
        // when loading ends.
        OptimizedShimmerAsyncImage(
            model = item.coverUrl,
            contentDescription = item.name,
            modifier = Modifier.size(82.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            Text(
                text = item.name,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium, fontFamily = BodyFontFamily),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Falls back to the raw year string when it is not an ISO date
            val formattedDate = try {
                // For example, "2021-03-05" becomes "5 March 2021" under an English locale, with
                // the month name following the device locale. A bare "2021" fails to parse and is
                // shown unchanged.
                LocalDate.parse(item.year).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()))
            } catch (e: Exception) { item.year }
            Text(text = formattedDate, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
        }
    }
}

@Composable
internal fun AlbumListPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 82dp block matches the real cover size, and the 16dp gap after it matches the real
        // row, so the skeleton lines up with the loaded layout.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Spacer(Modifier.size(82.dp).shimmerEffect())
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The two bars, at 80% and 50% width, stand in for the title and date lines; their
            // 20dp and 16dp heights roughly follow the two text styles.
            Spacer(Modifier.fillMaxWidth(0.8f).height(20.dp).shimmerEffect())
            Spacer(Modifier.fillMaxWidth(0.5f).height(16.dp).shimmerEffect())
        }
    }
}

@Composable
internal fun SectionHeader(title: String, modifier: Modifier = Modifier) {
    // The 16dp horizontal inset matches the padding applied to each list row.
    Text(
        text = title,
        style = MaterialTheme.typography.titleMedium,
        fontFamily = HeadingFontFamily,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)
    )
}
