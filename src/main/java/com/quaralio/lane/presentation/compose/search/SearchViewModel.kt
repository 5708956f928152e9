/*
 * Search screen state is built from the typed query, a released-search request and a result
 * filter, each held in its own state flow and turned into streams of history, hints or search
 * results. The uiState stream picks one source for the current input and is shared while the
 * screen collects it. The history stream depends on whether a cached user profile exists. Click,
 * play and history methods send work to the repositories and the player controller in
 * viewModelScope. onSearchClicked reads uiState.value, so the token it sends comes from whatever
 * state was last produced.
 */
package com.quaralio.lane.presentation.compose.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LaneCombinedSearchResponse
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.LaneSearchResultItem
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.domain.model.SearchClickEvent
import com.quaralio.lane.domain.model.SmartHintsResponse
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.PlatformRepository
import com.quaralio.lane.domain.repository.TrackRepository
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    internal val userRepository : UserRepository,
    internal val platformRepository: PlatformRepository,
    internal val trackRepository: TrackRepository,
    private val musicPlayerController : MusicPlayerController,
    internal val userCacheDataStore : UserCacheDataStore,
) : ViewModel() {

    /**
     * Starts at Loading and is overwritten by each history emission collected in init.
     */
    private val historyState = MutableStateFlow<NetworkResult<List<LaneHistoryItem>>>(NetworkResult.Loading())

    /**
     * Only a change between having a profile and having none restarts the inner flow, and
     * flatMapLatest cancels the previous history collection. With no profile, an empty Success is
     * emitted without calling the repository.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val historyFlow: Flow<NetworkResult<List<LaneHistoryItem>>> =
        userCacheDataStore.userProfileFlow
            .map { profile -> profile != null }
            .distinctUntilChanged()
            .flatMapLatest { hasProfile ->
                if (!hasProfile) {
                    flowOf(NetworkResult.Success(emptyList()))
                } else {
                    userRepository.getSearchHistory()
                }
            }
            .flowOn(Dispatchers.IO)

    private val _query = MutableStateFlow("")
    val distinctQuery: StateFlow<String> = _query.asStateFlow()

    val userFlow = userCacheDataStore.userProfileFlow

    /**
     * Waits 300 ms after the last keystroke and skips blank text. A newer query cancels the hint
     * request still in flight.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal val suggestionsFlow = _query
        .debounce(300)
        .filter { it.isNotBlank() }
        .flatMapLatest { query ->
            platformRepository.getSmartHints(
                query = query
            )
        }

    private val _filter = MutableStateFlow(SearchFilter.All)

    /**
     * Trimming comes before distinctUntilChanged, so typing "rock " after "rock" yields "rock"
     * again and starts no new request. The 500 ms debounce is longer than the hint delay.
     */
    private val resultsRequestFlow = _query.filter { it.isNotBlank() }
        .map { it.trim() }
        .debounce(500)
        .distinctUntilChanged()
        .filter { it.isNotEmpty() }

    @OptIn(ExperimentalCoroutinesApi::class)
    val resultsFlow : Flow<NetworkResult<LaneCombinedSearchResponse>> = resultsRequestFlow.flatMapLatest {
        query -> trackRepository.search(
            query = query,
        )
    }

    /**
     * Stays null until onSearchReleased runs. filterNotNull below means no search runs before
     * that.
     */
    private val searchResultsRequestFlow = MutableStateFlow<String?>(null)

    /**
     * shareIn lets every collector use one upstream search, which stops once no collector is left.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResultsFlow : Flow<NetworkResult<LaneCombinedSearchResponse>> = searchResultsRequestFlow
        .filterNotNull()
        .flatMapLatest { query ->
            trackRepository.search(
                query = query,
            )
        }.shareIn(viewModelScope, started = SharingStarted.WhileSubscribed())

    /**
     * A filter change re-maps the last search result without a new request. The mapping runs on
     * Dispatchers.Default.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val filteredResultsFlow = searchResultsFlow
        .combine(_filter) { result, filter -> SearchResultsStateMapper(this).invoke(result, filter) }
        .flowOn(Dispatchers.Default)

    /**
     * Branch order matters: a blank query shows history even after a search was released, and the
     * '@' check comes before hints and results. flatMapLatest drops the previous branch's stream
     * whenever the query or the request changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<SearchUiState> = _query.combine(searchResultsRequestFlow) { query, result ->
        Triple(
            query.isBlank(),
            query.isNotBlank(),
            result != null
        )
    }.flatMapLatest { (isQueryBlank, isQueryNotBlank, isSearchResultsNotNull) ->
        when {
            isQueryBlank -> {
                historyFlow.map { SearchUiState.ShowHistory(it) }
            }
            // A query starting with '@' searches users, typed or released.
            distinctQuery.value.startsWith("@") -> flow { emitSearchState(Triple(distinctQuery.value, true, isSearchResultsNotNull), this@SearchViewModel) }
            // Before any release, non-blank text shows debounced hints.
            isQueryNotBlank && !isSearchResultsNotNull -> {
                suggestionsFlow.map { SearchUiState.ShowHints(it) }
            }
            isSearchResultsNotNull -> {
                filteredResultsFlow
            }
            else -> flowOf(SearchUiState.ShowUserResults(NetworkResult.Loading()))
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SearchUiState.ShowHistory(NetworkResult.Loading())
    )

    /**
     * Keeps historyState current for as long as the view model lives, apart from the screen's own
     * subscription.
     */
    init {
        viewModelScope.launch {
            historyFlow.collect { result ->
                historyState.value = result
            }
        }
    }

    fun onUpdateQuery(query : String) {
        _query.update { query }
    }

    fun onUpdateFilter(filter: SearchFilter) {
        _filter.update { filter }
    }

    fun onHistoryItemClicked(historyItem : LaneHistoryItem) {
        viewModelScope.launch {
            userRepository.bumpHistoryItem(historyItem)
        }
    }

    fun removeFromHistory(item: LaneHistoryItem) {
        viewModelScope.launch { RemoveFromHistoryAction(this@SearchViewModel, item).invoke() }
    }

    fun onHistoryItemPlayed(trackItem : LaneHistoryItem.TrackItem) {
        viewModelScope.launch {
            userRepository.bumpHistoryItemSilently(trackItem)
        }
    }


    /**
     * An explicit query wins over the typed text. Being a StateFlow, the request does not emit
     * when the same string is released twice, so no second search runs.
     */
    fun onSearchReleased(query : String? = null) {
        searchResultsRequestFlow.update { query ?: _query.value }
    }

    fun onSearchClicked(
        source: String,
        geolocation: String?,
        track: TrackData? = null,
        artist: LaneArtistItem? = null,
        album : LaneAlbumItem? = null,
    ) {
        // Snapshots are taken before any coroutine starts, so later typing does not change the
        // logged query.
        val currentQuery = distinctQuery.value
        val results = (uiState.value as? SearchUiState.ShowResults)
        val hints = (uiState.value as? SearchUiState.ShowHints)
        // Results token first, hints token as fallback; without a token no click event is sent
        val searchToken =
            results?.resultsState?.data?.searchToken
                ?: hints?.hintsState?.data?.token
        // The click event is a cold flow, and collect() is what makes it run. A null geolocation
        // is sent as an empty type.
        searchToken?.let {
            viewModelScope.launch {
                platformRepository.logSearchClickEvent(
                    SearchClickEvent(
                        query = currentQuery,
                        entityId = source,
                        type = geolocation.orEmpty(),
                        token = searchToken
                    )
                ).collect()
            }
        }
        // The history bump runs in its own coroutine, whether or not a click event was sent.
        viewModelScope.launch {
            // Only one item goes to the top of the history: track wins over artist, artist over
            // album; with none given nothing is added.
            val item = track?.let { LaneHistoryItem.TrackItem(track) } ?: artist?.let { LaneHistoryItem.ArtistItem(artist) } ?: album?.let { LaneHistoryItem.AlbumItem(album) }
            item?.let {
                userRepository.bumpHistoryItem(it)
            }
        }
    }

    /**
     * The index is the first entry with a matching songId. For example, track B in [A, B, C] gives
     * 1. If no entry matches, nothing is queued.
     */
    fun playTrackInList(track: TrackData, currentList: List<TrackData>, listId: String) {
        val selectedTrackSearchIndex = currentList.indexOfFirst { it.songId == track.songId }.takeIf { it != -1 } ?: return
        val isSearchList = listId.contains("search:")
        // Search lists queue only the selected track
        if (isSearchList) {
            musicPlayerController.addTracks(
                listId = listId,
                index = selectedTrackSearchIndex,
                tracks = listOf(track)
            )
        } else {
            musicPlayerController.addTracks(
                listId = listId,
                index = selectedTrackSearchIndex,
                tracks = currentList
            )
        }
    }

    /**
     * Each variant carries the NetworkResult of the source the uiState branch chose, and
     * ShowResults also holds the active filter with its filtered items.
     */
    sealed interface SearchUiState {
        data class ShowResults(
            val resultsState : NetworkResult<LaneCombinedSearchResponse>,
            val selectedFilter: SearchFilter,
            val filteredResults : List<LaneSearchResultItem>
        ) : SearchUiState
        data class ShowHints(val hintsState : NetworkResult<SmartHintsResponse>) : SearchUiState
        data class ShowHistory(val historyState : NetworkResult<List<LaneHistoryItem>>) : SearchUiState

        data class ShowUserResults(val results : NetworkResult<List<UserInfo>>) : SearchUiState
    }


}
