/*
 * Renders the search tab as one lazy list: a top bar, the query field, a filter chip row while
 * results are shown, then a body chosen by SearchViewModel's UI state. SearchScreen collects the
 * current user, the query and the UI state as lifecycle-aware state and passes them down. User
 * input goes back only through view model calls: query updates, search release, filter changes,
 * click and history records, and playback requests. searchBody switches first on the state kind
 * (history, hints, results, users) and then on the NetworkResult inside it, emitting placeholders,
 * an error item, an empty view or rows. The row composables (track, artist, album, playlist, user)
 * share one layout of image, title, subtitle with platform icon, and a trailing button, and take
 * plain lambdas so hints and results can reuse them.
 */
package com.quaralio.lane.presentation.compose.search

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.app.utils.TrackUtils
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.BaseServerSetting
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.presentation.navigation.AlbumDetails
import com.quaralio.lane.presentation.navigation.ArtistProfile
import com.quaralio.lane.presentation.navigation.UserProfile
import java.util.UUID
import com.quaralio.lane.domain.model.LaneSearchResultItem
import com.quaralio.lane.domain.model.SmartSearchEntity
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.other.ErrorScreen
import com.quaralio.lane.presentation.compose.other.LaneLogo
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.theme.ArtistFontFamily
import com.quaralio.lane.presentation.theme.HighlightFontFamily
import com.quaralio.lane.presentation.theme.ProfileNameFontFamily
import com.quaralio.lane.presentation.theme.SubtitleFontFamily
import com.quaralio.lane.presentation.theme.TitleFontFamily

/**
 * Root of the search tab. MainViewModel supplies only the signed-in user for the avatar,
 * SearchViewModel owns the query and result state, and SheetViewModel is only passed through to
 * searchBody for track action sheets. Both hilt defaults can be replaced by callers, for example
 * to share an instance.
 */
@Composable
fun SearchScreen(
    viewModel: MainViewModel = hiltViewModel(),
    vm: SearchViewModel = hiltViewModel(),
    sheetViewModel: SheetViewModel,
    innerPadding: PaddingValues,
    navController: NavController,
    onProfileClick: () -> Unit
) {
    // currentUser may be null, so the avatar URL passed to the top bar is nullable and the image
    // is drawn with no model.
    val localUser by viewModel.currentUser.collectAsStateWithLifecycle()
    // The field is bound to distinctQuery rather than a local state, so every keystroke goes
    // through vm.onUpdateQuery and comes back through this flow before the field shows it.
    val query by vm.distinctQuery.collectAsStateWithLifecycle()
    val searchUiState by vm.uiState.collectAsStateWithLifecycle()

    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()

    // Used only as a first-run flag for the effect below. It is remembered, so it keeps its value
    // across recompositions but starts again at null if SearchScreen leaves composition.
    var lastUiState by remember { mutableStateOf<SearchViewModel.SearchUiState?>(null) }

    // Jump back to the top of the list whenever the UI state changes after the first composition
    LaunchedEffect(searchUiState) {
        // On the first launch lastUiState is still null, so the list keeps its position. Each
        // later launch scrolls. LaunchedEffect restarts only when the new state is not equal to
        // the old key, so an equal state emitted again does not scroll.
        if (lastUiState != null) {
            listState.scrollToItem(0)
        }
        lastUiState = searchUiState
    }

    // Only the top inset from innerPadding is applied; the bottom value is not used here.
    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .padding(top = innerPadding.calculateTopPadding())
    ) {
        // The top bar and field are ordinary list items, so they scroll away with the content
        // instead of staying pinned.
        item {
            SearchTopBar(
                profileImageUrl = localUser?.avatarUrl,
                onProfileClick = onProfileClick
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // onSearch clears focus before releasing the search, which hides the keyboard before the
        // results arrive.
        item {
            SearchTextField(
                query = query,
                onQueryChange = { vm.onUpdateQuery(it) },
                onSearch = {
                    focusManager.clearFocus()
                    vm.onSearchReleased()
                }
            )
            // The gap is inside the same item as the field, so it disappears together with the
            // field when scrolled.
            Spacer(modifier = Modifier.height(10.dp))
        }

        (searchUiState as? SearchViewModel.SearchUiState.ShowResults)?.let { state ->
            item {
                // The chip row exists only while the state is ShowResults.
                FilterChipsRow(state.selectedFilter) { vm.onUpdateFilter(it) }
            }
        }
        // Everything after the header items comes from searchBody, which adds items to this same
        // LazyListScope rather than nesting another list.
        searchBody(searchUiState, query, vm, sheetViewModel, navController)
    }
}

/** The list under the field: history, hints, results or users, as the state says. */
private fun LazyListScope.searchBody(
    state: SearchViewModel.SearchUiState,
    query: String,
    vm: SearchViewModel,
    sheetViewModel: SheetViewModel,
    navController: NavController
) {
    // Shared by the hint entities and the results list: the click is recorded with type "ARTIST"
    // and the artist object before navigating to its profile.
    val openArtist = { artist: LaneArtistItem ->
        vm.onSearchClicked(artist.id, "ARTIST", artist = artist)
        navController.navigate(ArtistProfile(artist.id))
    }
    // Same pattern as openArtist with type "ALBUM", then navigation to the album details screen by
    // id.
    val openAlbum = { album: LaneAlbumItem ->
        vm.onSearchClicked(album.id, "ALBUM", album = album)
        navController.navigate(AlbumDetails(album.id))
    }
    // Track action sheets opened from search always pass EventSource.UNKNOWN as the source.
    val showTrackActions = { track: TrackData -> sheetViewModel.showTrackActions(track, EventSource.UNKNOWN) }
    // The outer when picks the section by state kind and each inner when picks Loading, Error or
    // Success, so every combination adds its own fixed set of items.
    when (state) {
        is SearchViewModel.SearchUiState.ShowHistory -> when (val history = state.historyState) {
            is NetworkResult.Loading -> {
                // While history loads, the title item is followed by 15 placeholder rows, so the
                // list has 16 items before any data arrives.
                item(content = historyTitleStyledLambda)
                // The count is fixed at 15 and does not depend on how many history entries exist.
                items(15, itemContent = historyItemPlaceholderLambda)
            }
            is NetworkResult.Error -> item { searchHistoryErrorItem(history) }
            is NetworkResult.Success -> {
                // A null data list is treated the same as an empty one, so both show the
                // empty-history view and no title.
                val entries = history.data.orEmpty()
                // The title is added only when there is at least one entry, which keeps it from
                // sitting above an empty view.
                if (entries.isEmpty()) {
                    item(content = emptyHistoryViewLambda)
                } else {
                    item(content = historyTitleStyledLambda)
                    // Each track tap builds a list id from "history:" and a fresh UUID, so two
                    // taps on the same track never share an id. The queue is rebuilt from the
                    // entries captured in this pass, keeping the first occurrence of each songId.
                    searchHistorySection(
                        items = entries,
                        onTrackSelected = { track ->
                            // The whole history plays, from the tapped track, each track once.
                            val tracks = entries.filterIsInstance<LaneHistoryItem.TrackItem>().map { it.data }.distinctBy { it.songId }
                            vm.playTrackInList(track, tracks, "history:" + UUID.randomUUID())
                            vm.onHistoryItemPlayed(LaneHistoryItem.TrackItem(track))
                        },
                        onHistoryAction = { vm.removeFromHistory(it) },
                        onArtistSelected = { artist ->
                            vm.onHistoryItemClicked(LaneHistoryItem.ArtistItem(artist))
                            navController.navigate(ArtistProfile(artist.id))
                        },
                        onAlbumSelected = { album ->
                            vm.onHistoryItemClicked(LaneHistoryItem.AlbumItem(album))
                            navController.navigate(AlbumDetails(album.id))
                        }
                    )
                }
            }
        }
        is SearchViewModel.SearchUiState.ShowHints -> when (val hints = state.hintsState) {
            is NetworkResult.Loading -> Unit
            is NetworkResult.Error -> item { searchHintsErrorItem(hints) }
            is NetworkResult.Success -> {
                // Hints are emitted in three groups in this order: text matches, then entity rows,
                // then the see-all row. A null data object yields no text or entity rows, but the
                // see-all row is still added. Loading adds nothing, so the list ends after the
                // field.
                val texts = hints.data?.bestTextMatches.orEmpty()
                // Each text match becomes its own item, so a response with 3 matches adds 3 rows
                // before any entity row.
                items(texts) { text ->
                    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                        // The hint text is written into the query first and then passed to
                        // onSearchReleased explicitly, while the keyboard action calls
                        // onSearchReleased with no argument.
                        HintItem(text) {
                            vm.onUpdateQuery(text)
                            vm.onSearchReleased(text)
                        }
                    }
                }
                // Entity rows reuse the artist and album openers, so hint clicks are recorded the
                // same way as result clicks.
                items(hints.data?.entities.orEmpty()) { entity ->
                    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                        // For a track entity the queue is a one-element list whose id is "hint:"
                        // plus the songId, so tapping the same hinted track twice gives the same
                        // list id. The click is recorded with type "TRACK".
                        SmartHintEntityItem(
                            entity = entity,
                            onArtistClick = openArtist,
                            onTrackClick = { track ->
                                vm.playTrackInList(track, listOf(track), "hint:" + track.songId)
                                vm.onSearchClicked(track.songId, "TRACK", track)
                            },
                            onTrackSecondaryClick = showTrackActions,
                            onAlbumClick = openAlbum
                        )
                    }
                }
                // The see-all row searches with the query captured when this item was composed,
                // for example "abc" if that was the field text then.
                item { searchHintsSection(onSearchClick = { vm.onSearchReleased(it) }, currentQuery = query) }
            }
        }
        is SearchViewModel.SearchUiState.ShowResults -> when (val results = state.resultsState) {
            is NetworkResult.Loading -> items(25, itemContent = listFooterSpacerLambda)
            is NetworkResult.Error -> item { searchResultsErrorItem(results) }
            is NetworkResult.Success -> if (state.filteredResults.isEmpty()) {
                // The empty check uses filteredResults, so a filter that matches nothing shows the
                // no-results box even when the unfiltered results have entries.
                item(content = noResultsBoxLambda)
            } else {
                // Only results carrying a track contribute to the queue. For example, results of
                // track, artist, track give a queue of two tracks in the same order.
                val tracks = state.filteredResults.mapNotNull { it.track }
                // SearchResultsItemContent receives the callbacks once and returns a row builder
                // that is then called per index. The list id joins "search:", the query and the
                // queue's hashCode, so query "abc" with hashCode 12345 gives "search:abc12345".
                val row = SearchResultsItemContent(
                    items = state.filteredResults,
                    onItemClick = { track ->
                        // A "search:" list queues only the tapped track.
                        vm.playTrackInList(track, tracks, "search:" + query + tracks.hashCode())
                        vm.onSearchClicked(track.songId, "TRACK", track)
                    },
                    onFollowClick = openArtist,
                    onAddClick = openAlbum,
                    onPlayClick = PlaylistOpenAction(navController),
                    onMoreClick = showTrackActions
                )
                // One item per filtered result. The builder is called with the item scope and the
                // index, so indices run from 0 to size minus 1.
                items(state.filteredResults.size) { index -> row(this, index) }
            }
        }
        is SearchViewModel.SearchUiState.ShowUserResults -> when (val users = state.results) {
            is NetworkResult.Loading -> items(5, itemContent = listFooterSpacerLambda)
            is NetworkResult.Error -> item { searchResultsErrorItem(users) }
            is NetworkResult.Success -> {
                // A null user list counts as empty and shows the same no-results box as content
                // search.
                val found = users.data.orEmpty()
                if (found.isEmpty()) {
                    item(content = noResultsBoxLambda)
                } else {
                    // The builder receives a navigate callback, so a tapped user opens UserProfile
                    // with the value the builder passes back.
                    val row = UserSearchItemContent(onUserClick = { navController.navigate(UserProfile(it)) }, users = found)
                    items(found.size) { index -> row(this, index) }
                }
            }
        }
    }
}

@Composable
private fun SearchTextField(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit
) {
    // The field holds no text state of its own: value comes straight from query, and every edit
    // goes out through onQueryChange.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        placeholder = { Text(stringResource(R.string.search_title)) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        shape = RoundedCornerShape(16.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant.copy(0.3f),
            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant.copy(0.3f),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true,
        trailingIcon = {
            if (query.isNotEmpty()) {
                // Clearing sends an empty string through onQueryChange, the same path as typing.
                // The button shows only while the query is not empty.
                IconButton(onClick = { onQueryChange("") }) {
                    Icon(Icons.Default.Clear, contentDescription = "Clear")
                }
            }
        }
    )
}

@Composable
internal fun HintItem(text: String, onClick: () -> Unit) {
    // The whole row, including the padding applied after clickable, is the touch target, so a tap
    // anywhere across the full width fires onClick.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 12.dp),
    ) {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(modifier = Modifier.width(16.dp))

        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
internal fun SmartHintEntityItem(
    entity: SmartSearchEntity,
    onArtistClick: (LaneArtistItem) -> Unit,
    onTrackClick: (TrackData) -> Unit,
    onTrackSecondaryClick: (TrackData) -> Unit,
    onAlbumClick: (LaneAlbumItem) -> Unit
) {
    // Every branch passes null as the last argument, so each row shows its fallback trailing
    // button. Artists get an arrow that repeats onClick, tracks get an arrow bound to
    // onTrackSecondaryClick, and albums get a static arrow icon.
    when (entity) {
        is SmartSearchEntity.ArtistItem ->
            ArtistResultItem(
                entity.artist,
                { onArtistClick(entity.artist) },
                null
            )

        is SmartSearchEntity.TrackItem ->
            TrackResultItem(
                entity.track,
                { onTrackClick(entity.track) },
                { onTrackSecondaryClick(entity.track) },
                null
            )

        is SmartSearchEntity.AlbumItem ->
            AlbumResultItem(
                entity.album,
                { onAlbumClick(entity.album) },
                null
            )
    }
}

@Composable
internal fun searchHintsErrorItem(error: NetworkResult.Error<*>) {
    // A server message takes priority; the localized hint error text is used only when the message
    // is null.
    Text(
        text = error.message ?: stringResource(R.string.search_hints_load_error),
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.error
    )
}

@Composable
private fun searchHintsSection(
    onSearchClick: (String) -> Unit,
    currentQuery: String
) {
    // This row is not tied to a query check: it is added in every successful hint state and always
    // searches with currentQuery.
    Spacer(modifier = Modifier.height(8.dp))

    // The padding comes after clickable, so the 20 dp horizontal and 12 dp vertical padding are
    // part of the touch area. The first argument is the horizontal padding.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSearchClick(currentQuery) }
            .padding(20.dp, vertical = 12.dp)
    ) {
        // The background is applied after a 50 percent corner clip, so the 40 dp box is drawn as a
        // circle even though the background shape itself is rectangular.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(50))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(0.5f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }

        Spacer(modifier = Modifier.width(10.dp))

        // The label is one line and is cut with an ellipsis instead of wrapping.
        Text(
            text = stringResource(R.string.search_see_all_results),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.primary,
                fontFamily = HighlightFontFamily
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
internal fun searchResultsErrorItem(error: NetworkResult.Error<*>) {
    // A null message becomes an empty string, so ErrorScreen gets no text from the error in that
    // case.
    ErrorScreen(error.message ?: "")
}

@Composable
private fun FilterChipsRow(
    selectedFilter: SearchFilter,
    onFilterSelected: (SearchFilter) -> Unit
) {
    // Chips appear in the declaration order of SearchFilter.entries, each labelled with its enum
    // name as written in code. The chip whose value equals selectedFilter is marked selected.
    LazyRow(
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(SearchFilter.entries) { filter ->
            FilterChip(
                selected = filter == selectedFilter,
                onClick = { onFilterSelected(filter) },
                label = { Text(filter.name) }
            )
        }
    }
}

@Composable
internal fun SearchResultItem(
    item: LaneSearchResultItem,
    onTrackClick: (TrackData) -> Unit,
    onArtistClick: (LaneArtistItem) -> Unit,
    onAlbumClick: (LaneAlbumItem) -> Unit,
    onPlaylistClick: (String, String) -> Unit,
    onTrackSecondaryClick: (TrackData) -> Unit
) {
    // Rows are chosen by the lowercase type string, and the matching payload must be non-null. Any
    // other type string, or a null payload, renders nothing for that item.
    when (item.type) {
        "track" -> item.track?.let {
            TrackResultItem(
                it,
                { onTrackClick(it) },
                { onTrackSecondaryClick(it) },
                null
            )
        }

        "artist" -> item.artist?.let {
            ArtistResultItem(
                it,
                { onArtistClick(it) },
                null
            )
        }

        "album" -> item.album?.let {
            AlbumResultItem(
                it,
                { onAlbumClick(it) },
                null
            )
        }

        "playlist" -> item.playlist?.let {
            // The playlist callback receives the playlist id and an empty string as its second
            // argument.
            PlaylistResultItem(it) { onPlaylistClick(it.playlistId, "") }
        }
    }
}

@Composable
internal fun TrackResultItem(
    data: TrackData,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDefaultSecondary: (() -> Unit)? = null
) {
    // The row and its 4 dp vertical padding respond through onPressed with the main click. The
    // trailing button handles its own taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .onPressed(onClick)
            .padding(vertical = 4.dp)
    ) {
        // The cover is fixed at 52 dp with 5 dp corners, and the title doubles as the image
        // description.
        AsyncImage(
            model = data.coverUrl,
            contentDescription = data.title,
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(5.dp))
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The title stays on one line and ends in an ellipsis when it is too long.
            Text(
                text = data.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontFamily = TitleFontFamily,
                lineHeight = 1.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = TrackUtils.getPlatformIcon(data.platform),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                )

                Spacer(modifier = Modifier.width(5.dp))

                // The subtitle takes artistsDisplayedName through a string resource with a format
                // argument, and the 10 dp end padding keeps it clear of the trailing button.
                Text(
                    text = stringResource(R.string.search_result_subtitle_song, data.artistsDisplayedName),
                    color = MaterialTheme.colorScheme.secondary.copy(0.7f),
                    fontSize = 12.sp,
                    fontFamily = SubtitleFontFamily,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .alignByBaseline(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // When onDefaultSecondary is given, the more-actions button calls it and onSecondaryClick
        // is never used. Otherwise the arrow button calls onSecondaryClick.
        if (onDefaultSecondary != null) {
            IconButton(
                onClick = onDefaultSecondary
            ) {
                Icon(Icons.Default.MoreVert, contentDescription = "More actions")
            }
        } else {
            IconButton(onClick = onSecondaryClick) {
                // rotate(90f) turns the up arrow clockwise, so it points right like the chevrons
                // on the other rows.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowUp,
                    contentDescription = "Go to album",
                    modifier = Modifier.rotate(90f)
                )
            }
        }
    }
}

@Composable
internal fun ArtistResultItem(
    data: LaneArtistItem,
    onClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .onPressed(onClick)
            .padding(vertical = 4.dp)
    ) {
        // The avatar is cropped into a 50 dp circle, unlike the rounded-square covers used for
        // tracks and albums.
        AsyncImage(
            model = data.avatarUrl,
            contentDescription = data.name,
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(50)),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The verified mark and its 5 dp gap are added only for verified artists, so
                // unverified names start flush with the column.
                if (data.verified) {
                    Image(
                        painter = painterResource(R.drawable.verified),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                }

                Text(
                    text = data.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontFamily = ArtistFontFamily,
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = TrackUtils.getPlatformIcon(data.platform),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                )

                Spacer(modifier = Modifier.width(5.dp))

                // The subtitle is a fixed resource with no artist data, unlike the track and album
                // subtitles.
                Text(
                    text = stringResource(R.string.search_result_subtitle_artist),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(0.7f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // Without onSecondaryClick, the trailing arrow calls the same onClick as the row itself,
        // so both open the artist.
        if (onSecondaryClick != null) {
            IconButton(onClick = onSecondaryClick) {
                Icon(Icons.Default.MoreVert, contentDescription = "Artist actions")
            }
        } else {
            IconButton(onClick = onClick) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Open Artist")
            }
        }
    }
}

@Composable
internal fun AlbumResultItem(
    data: LaneAlbumItem,
    onClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .onPressed(onClick)
            .padding(vertical = 4.dp)
    ) {
        AsyncImage(
            model = data.coverUrl,
            contentDescription = data.name,
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(5.dp))
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f)
        ) {
            // basicMarquee scrolls the title horizontally, which takes effect when the single line
            // does not fit.
            Text(
                text = data.name,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                fontFamily = TitleFontFamily,
                lineHeight = 1.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.basicMarquee()
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = TrackUtils.getPlatformIcon(data.platform),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                )

                Spacer(modifier = Modifier.width(5.dp))

                // Same subtitle layout as TrackResultItem, but formatted with the album string
                // resource.
                Text(
                    text = stringResource(R.string.search_result_subtitle_album, data.artistsDisplayedName),
                    color = MaterialTheme.colorScheme.secondary.copy(0.7f),
                    fontSize = 12.sp,
                    fontFamily = SubtitleFontFamily,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .alignByBaseline(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // With a secondary action the trailing slot is a more-actions button; otherwise it is a
        // rotated arrow icon with no click handler of its own.
        if (onSecondaryClick != null) {
            IconButton(onClick = onSecondaryClick) {
                Icon(Icons.Default.MoreVert, contentDescription = "Album actions")
            }
        } else {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowUp,
                contentDescription = "Go to album",
                modifier = Modifier.rotate(90f)
            )
        }
    }
}

@Composable
internal fun PlaylistResultItem(
    data: LanePlaylistItem,
    onClick: () -> Unit
) {
    // Unlike the track, artist and album rows, this row uses clickable instead of onPressed for
    // its whole area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp)
    ) {
        AsyncImage(
            model = data.playlistImageUrl,
            contentDescription = data.playlistName,
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(5.dp))
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The playlist name scrolls with basicMarquee when it does not fit on one line.
            Text(
                text = data.playlistName,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                fontFamily = TitleFontFamily,
                lineHeight = 1.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.basicMarquee()
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = TrackUtils.getPlatformIcon(data.platform),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                )

                Spacer(modifier = Modifier.width(5.dp))

                // The subtitle is a fixed resource and carries no owner or track count.
                Text(
                    text = stringResource(R.string.search_result_subtitle_playlist),
                    color = MaterialTheme.colorScheme.secondary.copy(0.7f),
                    fontSize = 12.sp,
                    fontFamily = SubtitleFontFamily,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .alignByBaseline(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The trailing arrow is always drawn, since this row has no secondary action parameter.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowUp,
            contentDescription = "Go to playlist",
            modifier = Modifier.rotate(90f)
        )
    }
}

@Composable
internal fun UserSearchResultItem(
    data: UserInfo,
    onClick: () -> Unit
) {
    // The row uses 8 dp vertical padding, twice the 4 dp used by the content result rows.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp)
    ) {
        // The avatar is cropped into a 52 dp circle, with the displayed name as its description.
        AsyncImage(
            model = data.avatarUrl,
            contentDescription = data.displayedName,
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(50)),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name stays on one line with an ellipsis, and the badge image follows it in
                // the same row.
                Text(
                    text = data.displayedName,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontFamily = ProfileNameFontFamily,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.width(5.dp))

                // The badge URL is built from the badge id. For example, an id of 7 gives cdnUrl
                // followed by "/badges/7.png". A null id is inserted as the text "null".
                AsyncImage(
                    model = BaseServerSetting.cdnUrl + "/badges/${data.equippedBadgeId}.png",
                    contentDescription = "",
                    modifier = Modifier.width(40.dp)
                )
            }

            // The handle is shown as "@" followed by userName, for example "@lane" for the user
            // name "lane".
            Text(
                text = "@${data.userName}",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
                fontFamily = HighlightFontFamily,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The arrow is only an icon; the tap is handled by the clickable row.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "Open Profile",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

@Composable
internal fun searchHistoryErrorItem(error: NetworkResult.Error<*>) {
    // Same pattern as the hints error item: the server message first, otherwise the localized
    // history error text.
    Text(
        text = error.message ?: stringResource(R.string.search_history_load_error),
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.error
    )
}

@Composable
internal fun searchResultsErrorFallbackItem(error: NetworkResult.Error<*>) {
    // Produces the same output as searchResultsErrorItem, including the empty-string fallback.
    ErrorScreen(error.message ?: "")
}

@Composable
internal fun SearchTopBar(profileImageUrl: String?, onProfileClick: () -> Unit) {
    // The avatar sits at the start, with the logo text 20 dp to its right.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // clickable comes after clip, so its press indication is drawn inside the 36 dp circle. A
        // null URL still leaves the circle tappable.
        AsyncImage(
            model = profileImageUrl,
            contentDescription = "User Profile",
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onProfileClick),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(20.dp))

        // The logo text reuses the search_title resource, the same string used as the field
        // placeholder.
        LaneLogo(stringResource(R.string.search_title), fontSize = 20.sp)
    }
}
