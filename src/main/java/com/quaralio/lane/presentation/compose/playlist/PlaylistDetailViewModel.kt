/*
 * Backs a playlist detail screen. It loads the playlist's metadata and first page of tracks, pages
 * in the remaining tracks, keeps the list in step with app-wide like and playlist events, and
 * feeds new tracks into the player queue while this playlist is playing. All screen state lives in
 * the single uiState flow, and songIds mirrors the song ids of uiState.tracks so duplicates can be
 * dropped. loadedPage and totalPages carry the paging position between calls. Derived flows
 * combine uiState with the downloads database, the download session, the user profile and the
 * player. Together they give the download button, ownership and playing status.
 */
package com.quaralio.lane.presentation.compose.playlist

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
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
 * Hilt-injected view model whose navigation arguments come from the SavedStateHandle route, so
 * playlistId and platform are fixed for its whole life.
 */
@HiltViewModel
class PlaylistDetailViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val playlistRepository: PlaylistRepository,
    internal val userRepository: UserRepository,
    internal val musicPlayerController: MusicPlayerController,
    internal val appEvents: AppEvents,
    internal val snackbarManager: SnackbarManager,
    internal val trackStreamCacheManager: TrackStreamCacheManager,
    internal val downloadManager: DownloadManager,
    internal val laneDatabase: LaneDatabase,
    internal val userCacheDataStore: UserCacheDataStore,
    internal val scope: CoroutineScope,
    internal val downloadSessionManager: PlaylistDownloadSessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * When true, preloadCachedStreams does nothing for an empty list. An explicit non-empty list
     * of ids is still preloaded.
     */
    internal var skipPreload = false

    private val playlistDetails = savedStateHandle.toRoute<PlaylistDetails>()

    internal val playlistId = playlistDetails.playlistId
    internal val platform = playlistDetails.platform

    /**
     * Total track count reported by the last applied page. fetchAllRemainingTracks compares it
     * with the loaded track count to decide whether paging is finished.
     */
    private var totalTrackCount: Long = 0

    /**
     * Starts in the loading state with canLoadMore true, because no page count is known before the
     * first response.
     */
    internal val uiState = MutableStateFlow(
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
    val uiStateFlow: StateFlow<PlaylistDetailUiState> = uiState.asStateFlow()

    /**
     * Zero means no page has been applied yet. totalPages starts at 1, so loadedPage < totalPages
     * holds before the first load.
     */
    internal var loadedPage = 0
    internal var totalPages = 1
    internal val pageSize = 50
    /**
     * Must stay equal to the song ids in uiState.tracks. applyPlaylistPage,
     * fetchAllRemainingTracks, addTrack and removeTrack each update both together.
     */
    internal val songIds = mutableSetOf<String>()

    internal val eventChannel = Channel<PlaylistUiEvent>()
    /**
     * receiveAsFlow hands each sent event to only one collector, so events are not replayed to a
     * second observer.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * Emits an empty set until the database flow produces its first list and while nothing
     * subscribes.
     */
    val downloadedTrackIds = laneDatabase.downloadedTracksDao().getDownloadedTrackIds()
        .map { it.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptySet())

    private val hasActiveSession = downloadSessionManager.isSessionActiveFlow(playlistId)

    private val downloadStatusList = downloadManager.observePlaylistDownloads(playlistId)

    /**
     * Recomputed whenever the UI state, downloaded ids, session activity or download status list
     * changes, and reads IDLE before the first combination.
     */
    val downloadButtonState: StateFlow<PlaylistDownloadStatus> =
        combine(
            uiState,
            downloadedTrackIds,
            hasActiveSession,
            downloadStatusList
        ) { uiState, downloadedIds, sessionActive, downloads ->
            downloadButtonStatus(uiState, downloadedIds, downloads, sessionActive)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PlaylistDownloadStatus.IDLE)

    val playerState = musicPlayerController.playerState

    /**
     * The current media id is compared with playlistId, so true means the player is playing this
     * playlist. Paging code checks this before appending tracks to the queue.
     */
    val isPlaylistPlaying: StateFlow<Boolean> = musicPlayerController.currentMediaId
        .map { playlistId == it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /** True while the playlist is among the user's cached library playlists. */
    val isCacheEnabled: StateFlow<Boolean> = PlaylistMembershipFlow(userCacheDataStore.userPlaylistsFlow, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * False when there is no user profile. With a profile but no loaded playlist, the comparison
     * with a null creator id also yields false.
     */
    val isPlaylistOwned: StateFlow<Boolean> = combine(
        uiStateFlow.map { it.playlistDetails },
        userCacheDataStore.userProfileFlow
    ) { playlist, user ->
        val myId = user?.laneId ?: return@combine false
        myId == playlist?.creatorLid
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * A null collaborator list is treated as empty, so the result is false until details with
     * collaborators arrive.
     */
    val isMeCollaborator: StateFlow<Boolean> = combine(
        uiStateFlow.map { it.playlistDetails?.collaboratorIds },
        userCacheDataStore.userProfileFlow
    ) { collaboratorIds, user ->
        val myId = user?.laneId ?: return@combine false
        myId in (collaboratorIds ?: emptyList())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The three coroutines run concurrently. observeAppEvents ignores events until loadInitialData
     * has stored playlistDetails, because it reads the playlist id from uiState.
     */
    init {
        viewModelScope.launch { loadInitialData() }
        viewModelScope.launch { observeAppEvents() }
        viewModelScope.launch { observeSessionState() }
    }

    internal suspend fun loadInitialData() {
        // Waits for the first non-Loading emission. On an error result, playlistDetails keeps its
        // previous value (null on first load).
        val detailsResult = playlistRepository.getPlaylist(playlistId, platform)
            .first { it !is NetworkResult.Loading }
        if (detailsResult is NetworkResult.Success) {
            uiState.update { it.copy(playlistDetails = detailsResult.data) }
        }
        val pageResult = playlistRepository.getPlaylistTracks(1, pageSize, playlistId)
            .first { it !is NetworkResult.Loading }
        if (pageResult is NetworkResult.Success) {
            val page = pageResult.data
            // Page 1 is applied as a refresh, so a reload after PLAYLIST_UPDATED replaces the list
            // and rebuilds songIds instead of appending.
            if (page != null) applyPlaylistPage(page.items, 1, page.totalPages, page.totalItems, isRefresh = true)
        }
        // Runs whatever the results were, so the screen always leaves its loading state.
        uiState.update { it.copy(isLoadingInitial = false, isRefreshing = false) }
    }

    /**
     * Records the paging position, then either replaces the tracks or appends only songs whose ids
     * are not yet in songIds. For example, with nextPage 2 and totalPagesCount 3, canLoadMore
     * becomes true.
     */
    internal fun applyPlaylistPage(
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

            uiState.update { it.copy(tracks = tracks, canLoadMore = loadedPage < totalPages) }
        } else {
            val newTracks = tracks.filter { track -> track.songId !in songIds }
            newTracks.forEach { songIds.add(it.songId) }

            uiState.update {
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
    internal suspend fun fetchAllRemainingTracks(
        appendToQueue: Boolean = false
    ) {
        val operation = "fetchAllRemainingTracks"
        // Nothing is fetched when every known page is loaded. The early return is logged through
        // failOperation.
        if (loadedPage >= totalPages) {
            laneLogger("PlaylistDetailViewModel").failOperation(
                requestId = operation,
                error = "No more pages. Done."
            )
            return
        }
        laneLogger("PlaylistDetailViewModel").startOperation(operation)
        uiState.update { it.copy(isLoadingMoreTracks = true) }
        // The range is fixed when the loop starts, so a larger totalPages read at 217 does not add
        // pages. For example, loadedPage 1 and totalPages 4 fetch pages 2, 3 and 4.
        for (page in loadedPage + 1..totalPages) {
            val pageResult = playlistRepository.getPlaylistTracks(page, pageSize, playlistId)
                .first { it !is NetworkResult.Loading }
            if (pageResult !is NetworkResult.Success) {
                laneLogger("PlaylistDetailViewModel").failOperation(
                    requestId = operation,
                    error = "Page $page result failed ${pageResult.javaClass.simpleName}"
                )
                // A failed page stops the loop, but the flags and logging after the loop still
                // run.
                break
            }
            val page = pageResult.data ?: break

            totalPages = page.totalPages
            val newTracks = page.items.filter { it.songId !in songIds }
            if (newTracks.isNotEmpty()) {
                newTracks.forEach { songIds.add(it.songId) }

                uiState.update {
                    it.copy(tracks = it.tracks + newTracks)
                }
                if (appendToQueue && isPlaylistPlaying.value) {
                    queueTracks(newTracks)
                }
            }
        }
        // canLoadMore is set false after the loop even if it ended early on a failed or empty
        // page.
        uiState.update { it.copy(isLoadingMoreTracks = false, canLoadMore = false) }
        // loadedPage advances only when the list holds at least the reported total. With 120 of
        // 120 loaded it jumps to totalPages. If fewer are loaded (a page failed or repeated ids
        // were dropped), it stays put, and a later call starts again from the same page.
        if (uiState.value.tracks.size >= totalTrackCount.toInt()) {
            loadedPage = totalPages
        }
        laneLogger("PlaylistDetailViewModel").completeOperation(
            requestId = operation,
            details = "tracks ${uiState.value.tracks.size} totalTracks $totalTrackCount"
        )
    }

    /**
     * Starts playback of the playlist at the given index, preloading the next streams
     * and fetching the remaining pages if there are any.
     */
    fun onTrackClicked(index: Int) {
        val currentTracks = uiState.value.tracks

        if (currentTracks.isEmpty()) return

        // startIndex clamps a negative index to 0 for the preload slice only.
        val startIndex = if (index < 0) 0 else index

        // Takes up to three songs from the start position. For example, index 5 in a list of 10
        // gives songs 5, 6 and 7.
        val orderedSongsIds = currentTracks.drop(startIndex).take(3).map { it.songId }

        // A non-empty list is passed here, so skipPreload cannot suppress this preload.
        preloadCachedStreams(ArrayList(orderedSongsIds))

        musicPlayerController.addTracks(playlistId, index, currentTracks)

        // Load remaining pages while first batch plays
        if (loadedPage < totalPages) {
            // Cancels a fetch started by an earlier click, so only one click-triggered fetch runs
            // at a time.
            trackClickJob?.cancel()
            trackClickJob = viewModelScope.launch { fetchAllRemainingTracks(appendToQueue = true) }
        }
    }

    internal var trackClickJob: Job? = null
    internal var shuffleJob: Job? = null

    /**
     * Ignores ids that are not loaded. Otherwise it drops the id from both the playlist's track id
     * list and the visible tracks, then from songIds.
     */
    fun removeTrack(trackId: String) {
        if (trackId !in songIds) return
        uiState.update { state ->
            state.copy(
                playlistDetails = state.playlistDetails?.copy(
                    playlistTracksIds = state.playlistDetails.playlistTracksIds.filter { it != trackId }),
                tracks = state.tracks.filter { it.songId != trackId }
            )
        }
        songIds.remove(trackId)
    }

    /**
     * Ignores songs already present. New songs go to the front of both the track id list and the
     * visible tracks.
     */
    fun addTrack(track: TrackData) {
        if (track.songId in songIds) return
        uiState.update { state ->
            state.copy(
                playlistDetails = state.playlistDetails?.copy(
                    playlistTracksIds = listOf(track.songId) + state.playlistDetails.playlistTracksIds
                ),
                tracks = listOf(track) + state.tracks
            )
        }
        songIds.add(track.songId)
    }

    internal fun preloadCachedStreams(tracks: ArrayList<String>) {
        // An empty list means preload every loaded track. The early return below skips this
        // fallback when skipPreload is set.
        val songIdsToPreload = if (tracks.isNotEmpty()) tracks else uiState.value.tracks.map { it.songId }
        if ((skipPreload && tracks.isEmpty()) || songIdsToPreload.isEmpty()) return
        // Runs on the IO dispatcher within viewModelScope, so the prefetches stop if the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            songIdsToPreload.forEach { trackStreamCacheManager.prefetchStream(it, false) }
        }
    }

    /**
     * Collects app events until the view model's scope ends. Each event is checked against the id
     * of the loaded playlist, not the route id.
     */
    internal suspend fun observeAppEvents() {
        appEvents.events.collect { event ->
            val playlistId = uiState.value.playlistDetails?.playlistId ?: return@collect
            val data = event.payload

            when (event.type) {
                EventType.LIKE_STATE_CHANGED -> {
                    // Like changes apply only to the likes playlist: a like prepends the track and
                    // an unlike removes it.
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
                    // The reload runs in its own coroutine, so event collection continues while
                    // the playlist and its first page are fetched again.
                    if (pId == playlistId) viewModelScope.launch {
                        loadInitialData()
                    }
                }

                else -> Unit
            }
        }
    }

    private fun queueTracks(tracks: List<TrackData>) {
        // The ids in this snapshot of the current queue filter out songs that are already queued.
        val CURRENT_QUEUE = musicPlayerController.queue.value

        // Tracks already queued are not added again.
        val queueIds = CURRENT_QUEUE.map { it.songId }.toSet()
        val songsToAdd = tracks.filter { it.songId !in queueIds }

        if (songsToAdd.isNotEmpty()) {
            // The add is wrapped in a QueueUpdateAction and handed to runWhenConnected rather than
            // applied to the queue here.
            musicPlayerController.runWhenConnected(
                QueueUpdateAction(
                    musicPlayerController,
                    songsToAdd,
                    playlistId,
                    QueueUpdateAction.ADD_TRACKS
                )
            )
        }

    }

    /**
     * Clears uiState.error each time the download session flow for this playlist reports inactive.
     * The empty collect only drives onEach.
     */
    private suspend fun observeSessionState() {
        // Only an inactive download session for this playlist clears the error.
        downloadSessionManager.isSessionActiveFlow(playlistId)
            .filter { active -> !active }
            .onEach {
                uiState.update { state ->
                    state.copy(
                        error = null
                    )
                }
            }.collect {}
    }


}
