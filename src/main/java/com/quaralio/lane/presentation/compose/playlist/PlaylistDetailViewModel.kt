package com.quaralio.lane.presentation.compose.playlist

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.app.playback.DownloadManager
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.app.playback.PlaylistDownloadSessionManager
import com.quaralio.lane.app.playback.QueueUpdateAction
import com.quaralio.lane.app.playback.TrackStreamCacheManager
import com.quaralio.lane.app.utils.laneLogger
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.local.db.LaneDatabase
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.compose.snackbar.SnackbarManager
import com.quaralio.lane.presentation.navigation.PlaylistDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds one playlist's details and its tracks, loaded in pages of 50. It keeps songIds in step
 * with the shown list so that paging and app events never add a track twice. It also derives the
 * download, ownership and playback flags from shared flows.
 */
@HiltViewModel
class PlaylistDetailViewModel @Inject constructor(
    private val context: Context,
    private val playlistRepository: PlaylistRepository,
    private val userRepository: UserRepository,
    private val musicPlayerController: MusicPlayerController,
    private val appEvents: AppEvents,
    private val snackbarManager: SnackbarManager,
    private val trackStreamCacheManager: TrackStreamCacheManager,
    private val downloadManager: DownloadManager,
    private val laneDatabase: LaneDatabase,
    private val userCacheDataStore: UserCacheDataStore,
    private val scope: CoroutineScope,
    private val downloadSessionManager: PlaylistDownloadSessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private var skipPreload = false

    private val playlistDetails = savedStateHandle.toRoute<PlaylistDetails>()

    private val playlistId = playlistDetails.playlistId
    private val platform = playlistDetails.platform

    private var totalTrackCount: Long = 0

    private val _uiState = MutableStateFlow(
        PlaylistDetailUiState(
            isLoadingInitial = true,
            isRefreshing = false,
            isLoadingMoreTracks = false,
            isSeekingTrack = false,
            canLoadMore = true,
            playlistDetails = null,
            tracks = emptyList(),
            error = null
        )
    )
    val uiStateFlow: StateFlow<PlaylistDetailUiState> = _uiState.asStateFlow()

    private var loadedPage = 0
    private var totalPages = 1
    private val pageSize = 50
    /**
     * Holds the songId of every track in uiState.tracks. Every add and remove path updates both,
     * because the duplicate checks below rely on this set alone.
     */
    private val songIds = mutableSetOf<String>()

    private val _eventChannel = Channel<PlaylistEvent>()
    val eventFlow = _eventChannel.receiveAsFlow()

    private val downloadedTrackIds = laneDatabase.downloadedTracksDao().getDownloadedTrackIds()
        .map { it.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptySet())

    private val hasActiveSession = downloadSessionManager.isSessionActiveFlow(playlistId)

    private val downloadStatusList = downloadManager.observePlaylistDownloads(playlistId)

    /**
     * combine emits only after each of the four flows has emitted once, so the button shows IDLE
     * until then.
     */
    val downloadButtonState: StateFlow<PlaylistDownloadStatus> =
        combine(
            _uiState,
            downloadedTrackIds,
            hasActiveSession,
            downloadStatusList
        ) { uiState, downloadedIds, sessionActive, downloads ->
            computeDownloadButtonState(uiState, downloadedIds, sessionActive, downloads)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PlaylistDownloadStatus.IDLE)

    private val playerState = musicPlayerController.playerState

    /**
     * True only while the player's current media id equals this playlist's id, meaning this
     * playlist is the one loaded in the player.
     */
    private val isPlaylistPlaying: StateFlow<Boolean> = musicPlayerController.currentMediaId
        .map { playlistId.toId() == it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val isCacheEnabled: StateFlow<Boolean> = userCacheDataStore.playerRestoreStateFlow
        .map { it.isCacheEnabled }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * False when no user profile is cached. It is also false while details are null, since a
     * non-null id never equals null.
     */
    val isPlaylistOwned: StateFlow<Boolean> = combine(
        uiStateFlow.map { it.playlistDetails },
        userCacheDataStore.userProfileFlow
    ) { playlist, user ->
        val myId = user?.userId ?: return@combine false
        myId == playlist?.creatorId
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val isMeCollaborator: StateFlow<Boolean> = combine(
        uiStateFlow.map { it.playlistDetails?.collaboratorIds },
        userCacheDataStore.userProfileFlow
    ) { collaboratorIds, user ->
        val myId = user?.userId ?: return@combine false
        myId in (collaboratorIds ?: emptyList())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        viewModelScope.launch { loadInitialData() }
        viewModelScope.launch { observeAppEvents() }
        viewModelScope.launch { observeSessionState() }
    }

    private suspend fun loadInitialData() {
        // Suspends until the repository emits a non-Loading result. On failure the details stay as
        // they were, and the loading flag is still cleared at the end.
        val detailsResult = playlistRepository.getPlaylist(playlistId, platform)
            .first { it !is NetworkResult.Loading }
        if (detailsResult is NetworkResult.Success) {
            _uiState.update { it.copy(playlistDetails = detailsResult.data) }
        }
        // Page 1 is applied as a refresh, which replaces both the tracks and songIds. A reload
        // after PLAYLIST_UPDATED therefore does not append duplicates.
        val pageResult = playlistRepository.getPlaylistTracks(1, pageSize, playlistId)
            .first { it !is NetworkResult.Loading }
        if (pageResult is NetworkResult.Success) {
            val page = pageResult.data
            applyPlaylistPage(page.items, 1, page.totalPages, page.totalItems, isRefresh = true)
        }
        _uiState.update { it.copy(isLoadingInitial = false) }
    }

    private fun applyPlaylistPage(
        tracks: List<TrackData>,
        nextPage: Int,
        totalPagesCount: Int,
        totalTracks: Long,
        isRefresh: Boolean
    ) {
        loadedPage = nextPage
        totalPages = totalPagesCount
        totalTrackCount = totalTracks

        if (isRefresh) {
            songIds.clear()
            tracks.forEach { songIds.add(it.songId) }

            _uiState.update { it.copy(tracks = tracks, canLoadMore = loadedPage < totalPages) }
        } else {
            // Appended pages drop tracks already present, for example a track an event put at the
            // top that a later page returns again.
            val newTracks = tracks.filter { track -> track.songId !in songIds }
            newTracks.forEach { songIds.add(it.songId) }

            _uiState.update {
                it.copy(
                    tracks = it.tracks + newTracks,
                    canLoadMore = loadedPage < totalPages
                )
            }

            // New tracks reach the player queue only while this playlist is the one playing.
            if (isPlaylistPlaying.value && newTracks.isNotEmpty()) {
                queueTracks(newTracks)
            }
        }
    }

    /** Loads every page after the last loaded one, optionally queueing the new tracks. */
    private suspend fun fetchAllRemainingTracks(
        appendToQueue: Boolean = false
    ) {
        val operation = "fetchAllRemainingTracks"
        if (loadedPage >= totalPages) {
            laneLogger("PlaylistDetailViewModel").failOperation(
                requestId = operation,
                error = "No more pages. Done."
            )
            return
        }
        laneLogger("PlaylistDetailViewModel").startOperation(operation)
        _uiState.update { it.copy(isLoadingMoreTracks = true) }
        // The range is fixed when the loop starts. A totalPages value read from a later page only
        // affects the checks after the loop.
        for (page in loadedPage + 1..totalPages) {
            val pageResult = playlistRepository.getPlaylistTracks(page, pageSize, playlistId)
                .first { it !is NetworkResult.Loading }
            if (pageResult !is NetworkResult.Success) {
                laneLogger("PlaylistDetailViewModel").failOperation(
                    requestId = operation,
                    error = "Page $page result failed ${pageResult.javaClass.simpleName}"
                )
                // A failed page stops the loop, and the pages after it are not requested.
                break
            }
            val page = pageResult.data

            totalPages = page.totalPages
            val newTracks = page.items.filter { it.songId !in songIds }
            if (newTracks.isNotEmpty()) {
                newTracks.forEach { songIds.add(it.songId) }

                _uiState.update {
                    it.copy(tracks = it.tracks + newTracks)
                }
                if (appendToQueue && isPlaylistPlaying.value) {
                    queueTracks(newTracks)
                }
            }
        }
        _uiState.update { it.copy(isLoadingMoreTracks = false, canLoadMore = false) }
        // loadedPage is not advanced page by page, so it moves to the end only once the list holds
        // totalTrackCount tracks. For example, with 120 tracks in 3 pages, after pages 2 and 3 the
        // list has 120 >= 120 and loadedPage becomes 3. Otherwise a later call starts again from
        // the old page, and songIds filters out the repeats.
        if (_uiState.value.tracks.size >= totalTrackCount.toInt()) {
            loadedPage = totalPages
        }
        laneLogger("PlaylistDetailViewModel").completeOperation(
            requestId = operation,
            details = "tracks ${_uiState.value.tracks.size} totalTracks $totalTrackCount"
        )
    }

    /**
     * Starts playback of the playlist at the given index, preloading the next streams
     * and fetching the remaining pages if there are any.
     */
    fun onTrackClicked(index: Int) {
        val currentTracks = _uiState.value.tracks

        if (currentTracks.isEmpty()) return

        // A negative index is clamped to 0 for the preload window, which covers up to 3 tracks.
        val startIndex = if (index < 0) 0 else index

        val orderedSongsIds = currentTracks.drop(startIndex).take(3).map { it.songId }

        preloadCachedStreams(ArrayList(orderedSongsIds))

        // The player gets the tracks loaded so far. Later pages are queued as they arrive, through
        // appendToQueue.
        musicPlayerController.addTracks(playlistId, index, currentTracks)

        // Load remaining pages while first batch plays
        if (loadedPage < totalPages) {
            // Cancels any earlier fetch so that two loops never append the same pages at once.
            trackClickJob?.cancel()
            trackClickJob = viewModelScope.launch { fetchAllRemainingTracks(appendToQueue = true) }
        }
    }

    private var trackClickJob: Job? = null

    fun removeTrack(trackId: String) {
        // Ids not in the list are ignored. Otherwise the id leaves both the details' id list and
        // the tracks.
        if (trackId !in songIds) return
        _uiState.update { state ->
            state.copy(
                playlistDetails = state.playlistDetails?.copy(
                    playlistTracksIds = state.playlistDetails.playlistTracksIds.filter { it != trackId }),
                tracks = state.tracks.filter { it.songId != trackId }
            )
        }
        songIds.remove(trackId)
    }

    fun addTrack(track: TrackData) {
        // A new track goes to the front of both the id list and the tracks.
        if (track.songId in songIds) return
        _uiState.update { state ->
            state.copy(
                playlistDetails = state.playlistDetails?.copy(
                    playlistTracksIds = listOf(track.songId) + state.playlistDetails.playlistTracksIds
                ),
                tracks = listOf(track) + state.tracks
            )
        }
        songIds.add(track.songId)
    }

    private fun preloadCachedStreams(tracks: ArrayList<String>) {
        val songIdsToPreload = if (tracks.isNotEmpty()) tracks else _uiState.value.tracks.map { it.songId }
        // skipPreload only matters when no ids were passed in.
        if ((skipPreload && tracks.isEmpty()) || songIdsToPreload.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.value.tracks.forEach { trackStreamCacheManager.prefetchStream(it.songId, false) }
        }
    }

    private suspend fun observeAppEvents() {
        appEvents.events.collect { event ->
            val playlistId = _uiState.value.playlistDetails?.playlistId ?: return@collect
            val data = event.payload

            when (event.type) {
                EventType.LIKE_STATE_CHANGED -> {
                    // Only the "lane_likes" playlist follows like changes.
                    if (playlistId != "lane_likes") return@collect
                    val track = data["track"] as? TrackData ?: return@collect
                    val isLiked = data["isLiked"] as? Boolean ?: return@collect
                    if (isLiked) addTrack(track) else removeTrack(track.songId)
                }

                EventType.TRACK_ADDED_TO_PLAYLIST -> {
                    val pId = data["playlistId"] as? String
                    val track = data["track"] as? TrackData
                    if (track != null && pId == playlistId) {
                        addTrack(track)
                    }
                }

                EventType.TRACK_REMOVED_FROM_PLAYLIST -> {
                    val pId = data["playlistId"] as? String
                    if (pId != playlistId) return@collect
                    val track = data["track"] as? TrackData ?: return@collect
                    removeTrack(track.songId)
                }

                EventType.PLAYLIST_UPDATED -> {
                    val pId = data["playlistId"] as? String
                    // The reload runs in its own coroutine so the collector keeps receiving events
                    // meanwhile.
                    if (pId == playlistId) viewModelScope.launch {
                        loadInitialData()
                    }
                }

                else -> Unit
            }
        }
    }

    private fun queueTracks(tracks: List<TrackData>) {
        val CURRENT_QUEUE = musicPlayerController.queue.value

        // Null queue entries are skipped, and tracks already queued are not added again.
        val queueIds = CURRENT_QUEUE.mapNotNull { it?.songId }.toSet()
        val songsToAdd = tracks.filter { it.songId !in queueIds }

        if (songsToAdd.isNotEmpty()) {
            musicPlayerController.runWhenConnected(
                QueueUpdateAction(
                    songsToAdd,
                    musicPlayerController,
                    playlistId
                )
            )
        }

    }

    private suspend fun observeSessionState() {
        // Only stop events for this playlist clear the error.
        playlistRepository.onSessionStopped
            .filter { it == playlistId }
            .onEach {
                _uiState.update { state ->
                    state.copy(
                        error = null
                    )
                }
            }.collect {}
    }


}
