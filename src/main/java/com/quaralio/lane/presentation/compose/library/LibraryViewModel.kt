package com.quaralio.lane.presentation.compose.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.model.LibraryItem
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

@HiltViewModel
class LibraryViewModel
@Inject
constructor(
    private val userRepository: UserRepository,
    private val playlistRepository: PlaylistRepository,
    store: UserCacheDataStore
) : ViewModel() {
    
    // Current tab selection; changing it re-runs the content combine and the UI state combine, so
    // the filtered list is recomputed from the cached items.
    private val filter: MutableStateFlow<LibraryFilter> =
        MutableStateFlow(LibraryFilter.All)
    
    // Item shown in the bottom sheet, copied as-is into the UI state; null means no sheet item.
    private val selectedIds: MutableStateFlow<LibraryItem?> = MutableStateFlow(null)
    
    private val installTimestampFlow = store.installTimestampFlow
    
    // Emits only once each of the three cache flows has emitted at least once, and then again on
    // any change; a null cache value counts as an empty list. Output order is playlists, then
    // artists, then albums.
    private val allItemsFlow: Flow<List<LibraryItem>> =
        combine(
            store.userPlaylistsFlow.map { it ?: emptyList() },
            store.userArtistsFlow.map { it ?: emptyList() },
            store.userAlbumsFlow.map { it ?: emptyList() }
        ) { playlists, artists, albums ->
            playlists.map {
                // The playlist with this id gets a fixed display name and author in place of its
                // stored ones.
                val isFavorites = it.playlistId == "lane_likes"
                LibraryItem.Playlist(
                    id = it.playlistId,
                    name = if (isFavorites) "Liked Songs" else it.playlistName,
                    imageUrl = it.playlistImageUrl,
                    author = if (isFavorites) "Playlist" else it.userInfo?.displayedName.orEmpty(),
                    songCount = it.tracksCount
                )
            } + artists.map {
                LibraryItem.Artist(
                    id = it.id,
                    name = it.name,
                    imageUrl = it.avatarUrl
                )
            } + albums.map {
                LibraryItem.Album(
                    id = it.id,
                    name = it.name,
                    imageUrl = it.coverUrl,
                    artistName = it.artists.joinToString(),
                    year = it.year
                )
            }
        }.flowOn(Dispatchers.Default)
    
    // Pinned playlists come first.
    private val pinnedIdsFlow: Flow<Set<String>> = allItemsFlow.map { items ->
        items.filter { it is LibraryItem.Playlist && it.isPinned }.mapTo(HashSet()) { it.id }
    }

    // Recomputed off the main thread whenever the items, the pinned set or the filter change.
    private val contentFlow =
        combine(
            allItemsFlow,
            pinnedIdsFlow,
            filter
        ) { items, selected, filter ->
            val sorted = items.sortedByDescending { it.id in selected }
            // Sorting happens before filtering, so pinned playlists stay at the top of the
            // Playlists tab too.
            val filtered = when (filter) {
                LibraryFilter.All -> sorted
                LibraryFilter.Playlists -> sorted.filterIsInstance<LibraryItem.Playlist>()
                LibraryFilter.Artists -> sorted.filterIsInstance<LibraryItem.Artist>()
                LibraryFilter.Albums -> sorted.filterIsInstance<LibraryItem.Album>()
            }
            // Keeps the unfiltered items so loading can be judged on the whole library: the Albums
            // tab with no albums but some playlists is empty, not loading.
            Triple(items, sorted, filtered)
        }.flowOn(Dispatchers.Default)
    
    // Starts true so the first combined state reads as loading while the cache is still empty.
    private val isSyncing = MutableStateFlow(true)
    
    // Eagerly starts collecting when the view model is created. The initial state stays loading
    // until the first combined emission replaces it.
    val uiState: StateFlow<LibraryUiState> = combine(
        contentFlow,
        pinnedIdsFlow,
        filter,
        isSyncing,
        selectedIds
    ) { (library, sorted, list), selected, filter, isSyncing, newIds ->
        LibraryUiState(
            isLoading = isSyncing && library.isEmpty(),
            selectedFilter = filter,
            allItems = library,
            filteredItems = list,
            selectedItemForSheet = newIds,
            pinnedIds = selected,
            showImportCard = true
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LibraryUiState(
            isLoading = true,
            selectedFilter = LibraryFilter.All,
            allItems = emptyList(),
            filteredItems = emptyList(),
            selectedItemForSheet = null,
            pinnedIds = emptySet(),
            showImportCard = true
        )
    )
    
    fun onFilterChanged(newFilter: LibraryFilter) {
        filter.value = newFilter
    }

    // Runs after the property initializers above, so the flows and isSyncing already exist when
    // the sync starts.
    init {
        viewModelScope.launch {
            isSyncing.value = true
            // The three collections run in parallel as children of this coroutine; joinAll waits
            // for every one of them to complete, so the flag clears only after the slowest one. If
            // a collection never completes, the flag stays true. If one fails, structured
            // concurrency cancels this coroutine, and the line that clears the flag is never
            // reached.
            listOf(
                launch { playlistRepository.getUserPlaylists().collect() },
                launch { userRepository.getSavedAlbums().collect() },
                launch { userRepository.getFollowedArtists().collect() },
            ).joinAll()
            // From here on, isLoading is true only while the library is empty and a sync is
            // running, so an empty library after sync shows as empty rather than loading.
            isSyncing.value = false
        }
    }
}
