/*
 * Loads one album, identified by the "albumId" navigation argument, for a detail screen, then
 * fetches its tracks and handles playing and downloading them. The init block requests the album
 * and fills trackIds from the network result or, if the request fails, from the cached album list.
 * loadTracks then fetches those tracks into mutableUiState. downloadButtonState combines that
 * state with the downloaded-track table and two download-activity flows. Playback uses the media
 * id "album:<albumId>", which isCurrentAlbumPlaying parses back to match this album.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.playback.DownloadManager
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.app.playback.PlaylistDownloadSessionManager
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.local.db.LaneDatabase
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.PlatformRepository
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.compose.playlist.PlaylistDownloadStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AlbumDetailViewModel @Inject constructor(
    private val platformRepository: PlatformRepository,
    private val userRepository: UserRepository,
    private val musicPlayerController: MusicPlayerController,
    private val downloadManager: DownloadManager,
    private val laneDatabase: LaneDatabase,
    private val playlistDownloadSessionManager: PlaylistDownloadSessionManager,
    private val userCacheDataStore: UserCacheDataStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The navigation argument must be present, or constructing the view model throws at this
     * unwrap.
     */
    private val albumId: String = savedStateHandle.get<String>("albumId")!!

    private val mutableUiState = MutableStateFlow(
        AlbumDetailUiState(isLoadingInitial = true)
    )
    val uiState: StateFlow<AlbumDetailUiState> = mutableUiState.asStateFlow()

    /**
     * Written by init from the album details (network or cache) before loadTracks runs, and read
     * only by loadTracks.
     */
    private var trackIds: List<String> = emptyList()

    val playerState = musicPlayerController.playerState

    // True while the player's current media belongs to this album
    val isCurrentAlbumPlaying: StateFlow<Boolean> = musicPlayerController.currentMediaId.map {
        // Takes the text after the last colon, so the id "album:42" yields "42", matching the
        // prefix playTrackAt uses. A null media id gives null, which is never equal to albumId.
        it?.substringAfterLast(":") == albumId
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Converted to a set so the per-track membership checks in downloadButtonState are lookups.
     */
    val downloadedTrackIds: StateFlow<Set<String>> = laneDatabase.downloadedTracksDao()
        .getDownloadedTrackIds()
        .map { it.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptySet())

    // Channel for one-time UI events
    private val downloadEvents = Channel<AlbumUiEvent>()
    /**
     * The channel is unbuffered, so each event goes to exactly one collector and send suspends
     * until the screen collects it.
     */
    val uiEvents = downloadEvents.receiveAsFlow()

    val downloadButtonState: StateFlow<PlaylistDownloadStatus> = combine(
        mutableUiState,
        downloadedTrackIds,
        playlistDownloadSessionManager.isSessionActiveFlow(albumId),
        downloadManager.observePlaylistDownloads(albumId)
    ) { uiState, downloadedIds, isSessionActive, isDownloadRunning ->

        val areAllTracksDownloaded = uiState.tracks.isNotEmpty() && uiState.tracks.all { it.songId in downloadedIds }
        val isDownloading = isSessionActive || isDownloadRunning

        // Completion wins over activity, so a finished album shows DOWNLOADED even while a session
        // flag is still set. An empty track list is never treated as downloaded.
        when {
            areAllTracksDownloaded -> PlaylistDownloadStatus.DOWNLOADED
            isDownloading -> PlaylistDownloadStatus.DOWNLOADING
            else -> PlaylistDownloadStatus.IDLE
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PlaylistDownloadStatus.IDLE)


    init {
        viewModelScope.launch {
            // Only a refresh in progress suppresses the full-screen loading flag.
            if (!mutableUiState.value.isRefreshing) {
                mutableUiState.update { it.copy(isLoadingInitial = true) }
            }

            // Each emission is handled as it arrives, and Loading emissions change nothing.
            platformRepository.getAlbum(albumId).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // A success without a body is an album with nothing to show.
                        val details = result.data ?: run {
                            mutableUiState.update { it.copy(isLoadingInitial = false, isRefreshing = false) }
                            // Ends handling of this emission only and clears both loading flags.
                            // The collection keeps running.
                            return@collect
                        }
                        // Null tracks become an empty list, so loadTracks will clear the loading
                        // flags without making a request.
                        trackIds = details.tracks ?: emptyList()
                        mutableUiState.update { it.copy(albumDetails = details) }

                        // Cache the album details in the background
                        viewModelScope.launch(Dispatchers.IO) {
                            userCacheDataStore.updateCachedAlbum(details)
                        }
                        // Track loading runs in its own coroutine, so this collector moves on to
                        // later album emissions without waiting.
                        loadTracks()
                    }

                    is NetworkResult.Error -> {
                        // Reads a single snapshot of the cached albums rather than observing them.
                        val cachedAlbums = userCacheDataStore.userAlbumsFlow.first()
                        val cachedAlbumDetails = cachedAlbums.find { it.id == albumId }

                        if (cachedAlbumDetails != null) {
                            // Found album in cache
                            trackIds = cachedAlbumDetails.tracks ?: emptyList()
                            // Clears any earlier error so the cached album shows as normal
                            // content.
                            mutableUiState.update { it.copy(albumDetails = cachedAlbumDetails, error = null) }
                            loadTracks()
                        } else {
                            // No network, no cache. Show the original error.
                            mutableUiState.update { it.copy(isLoadingInitial = false, isRefreshing = false, error = result.message) }
                        }
                    }

                    is NetworkResult.Loading -> { }
                }
            }
        }
    }

    private fun loadTracks() {
        // With no ids there is nothing to request, so every loading flag is cleared here.
        if (trackIds.isEmpty()) {
            mutableUiState.update { it.copy(isLoadingInitial = false, isRefreshing = false, isLoadingMoreTracks = false) }
            return
        }
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoadingMoreTracks = true) }
            // Each Success emission is appended to the tracks already in state rather than
            // replacing them.
            userRepository.getTracksByIds("false", trackIds).collect { tracksResult ->
                when (tracksResult) {
                    is NetworkResult.Success -> mutableUiState.update {
                        it.copy(
                            isLoadingInitial = false,
                            isRefreshing = false,
                            isLoadingMoreTracks = false,
                            tracks = it.tracks + tracksResult.data.orEmpty()
                        )
                    }

                    is NetworkResult.Error -> mutableUiState.update {
                        // Tracks already loaded are kept, and the message is shown alongside them.
                        it.copy(
                            isLoadingInitial = false,
                            isRefreshing = false,
                            isLoadingMoreTracks = false,
                            error = tracksResult.message
                        )
                    }

                    is NetworkResult.Loading -> { }
                }
            }
        }
    }

    fun downloadAlbum(tracks: List<TrackData>) {
        viewModelScope.launch {
            val userProfile = userCacheDataStore.userProfileFlow.first()
            // Premium means the stored expiry time in epoch milliseconds is later than now. A
            // missing profile counts as not premium.
            val isPremium = userProfile?.let { it.premiumExpiresIn > System.currentTimeMillis() } ?: false

            if (isPremium) {
                // The session flag is set before the loop so the button shows DOWNLOADING at once.
                // The finally block clears it even if the loop throws or is cancelled.
                playlistDownloadSessionManager.setSessionActive(albumId, true)
                withContext(Dispatchers.IO) {
                    try {
                        for ((index, track) in tracks.withIndex()) {
                            // Tracks already in the table are skipped with no delay.
                            val isDownloaded = laneDatabase.downloadedTracksDao().isTrackDownloaded(track.songId)
                            if (!isDownloaded) {
                                downloadManager.enqueueDownload(track.songId, null, albumId)
                                // The index counts every track, downloaded or not. Positions 0 to
                                // 2 are enqueued back to back, and later enqueues are each
                                // followed by a random pause of 1500 to 3499 ms.
                                val delay = if (index < 3) 0L else Random.nextLong(1500, 3500)
                                if (delay > 0) {
                                    delay(delay)
                                }
                            }
                        }
                    } finally {
                        playlistDownloadSessionManager.setSessionActive(albumId, false)
                    }
                }
            } else {
                // The profile passed along may be null. This send suspends until the UI collects
                // the event.
                downloadEvents.send(AlbumUiEvent.ShowDownloadLimit(userProfile))
            }
        }
    }

    /**
     * If no tracks are loaded, playTrackAt ignores the request.
     */
    fun playAlbum() = playTrackAt(0)

    /** Starts the album at a random track, as the artist page's shuffle does. */
    fun shuffleAlbum() {
        val tracks = mutableUiState.value.tracks
        // The index is drawn uniformly from the loaded tracks, so it is always in range.
        if (tracks.isNotEmpty()) playTrackAt(tracks.indices.random())
    }

    fun playTrackAt(index: Int) {
        val tracksToPlay = mutableUiState.value.tracks
        // An empty list or an out-of-range index returns silently with no player call.
        if (tracksToPlay.isNotEmpty() && index >= 0 && index < tracksToPlay.size) {
            // The whole loaded list is queued, starting at the chosen index.
            musicPlayerController.addTracks("album:${albumId}", index, tracksToPlay)
        }
    }
}
