/*
 * The main screen's view model exposes the cached user, premium status, player state and progress,
 * sheet and full-screen player visibility and an unread notification count as StateFlows, plus
 * one-off UI events through a channel. On creation it refreshes the profile, loads playlists only
 * when no player restore state is cached, starts the app event listener and loads the unread
 * count. Player commands go through musicPlayerController.runWhenConnected, and navigation methods
 * use the caller's NavController. App events change the unread count or the cached premium expiry,
 * or become UI events.
 */
package com.quaralio.lane.presentation.compose.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.home.ChartTrackOrderer
import com.quaralio.lane.domain.model.UserBadgeDefinition
import com.quaralio.lane.domain.model.AppNotificationResponse
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.navigation.ArtistProfile
import com.quaralio.lane.presentation.navigation.Premium
import com.quaralio.lane.presentation.navigation.UserProfile
import androidx.navigation.NavController
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.compose.snackbar.SnackbarManager
import com.quaralio.lane.presentation.compose.snackbar.SnackbarMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val playlistRepository: PlaylistRepository,
    val musicPlayerController: MusicPlayerController,
    private val appEvents: AppEvents,
    val snackbarManager: SnackbarManager,
    private val userCacheDataStore: UserCacheDataStore,
) : ViewModel() {

    /**
     * The value is null until the data store emits. With WhileSubscribed collection stops when the
     * last observer leaves, so reading value with no observer gives the last profile seen, or null
     * if it was never collected.
     */
    val currentUser: StateFlow<User?> = userCacheDataStore.userProfileFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    /**
     * Premium means the expiry is later than the current epoch milliseconds. The check runs only
     * when the profile emits, so an expiry passing with no new emission leaves this true.
     */
    val isPremium: StateFlow<Boolean> =
        userCacheDataStore.userProfileFlow.map { user ->
            user != null && user.premiumExpiresIn > System.currentTimeMillis()
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Example: position 30_000 and duration 120_000 give 0.25. A duration of 0 or less gives 0
     * instead of dividing by zero, and coerceIn caps a position past the end at 1.
     */
    val playerState: StateFlow<PlayerState> = musicPlayerController.playerState; val playbackProgress: StateFlow<Float> = musicPlayerController.progress.map { progress ->
        if (progress.duration > 0L) {
            (progress.position.toFloat() / progress.duration.toFloat()).coerceIn(0f, 1f)
        } else 0f
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0f)

    private val _sheetVisible = MutableStateFlow(false)
    val sheetVisible: StateFlow<Boolean> = _sheetVisible.asStateFlow(); private val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()

    /**
     * This is a rendezvous channel, so send suspends until a collector takes the event.
     * receiveAsFlow hands each event to one collector only. While nothing collects uiEvents, the
     * event loop below waits at its send.
     */
    private val _uiEvents = Channel<MainUiEvent>()
    val uiEvents = _uiEvents.receiveAsFlow()

    val snackbarMessages: StateFlow<SnackbarMessage?> = snackbarManager.messages

    init {
        viewModelScope.launch {
            // The flow is collected to completion only for its side effects; its emissions are not
            // read here.
            userRepository.getUserProfile().collect()
        }

        viewModelScope.launch {
            // first() waits for the first stored restore state. Playlists are fetched only when
            // that state is null.
            val state = userCacheDataStore.playerRestoreStateFlow.first()
            if (state == null) {
                playlistRepository.getUserPlaylists().collect()
            }
        }

        listenForGlobalEvents()
        loadUnreadNotificationCount()
    }

    fun hideSheet() {
        _sheetVisible.value = false
    }

    fun showSheet() {
        _sheetVisible.value = true
    }

    private val _isFullScreenPlayerVisible = MutableStateFlow(false)
    val isFullScreenPlayerVisible: StateFlow<Boolean> = _isFullScreenPlayerVisible.asStateFlow()

    fun showFullScreenPlayer() {
        _isFullScreenPlayerVisible.value = true
    }

    fun hideFullScreenPlayer() {
        _isFullScreenPlayerVisible.value = false
    }

    fun onPlayPause() {
        // isPlaying is read at tap time, so the toggle follows the state the user saw even if the
        // action runs later, once connected.
        val isPlaying = playerState.value.isPlaying
        musicPlayerController.runWhenConnected { if (isPlaying) it.pause() else it.play() }
    }

    /** A tap on a queue entry plays the queue from that position. */
    fun playFromQueue(index: Int) {
        musicPlayerController.runWhenConnected {
            it.seekToDefaultPosition(index)
            it.play()
        }
    }

    fun onSkipNext() {
        SeekPlayerAction(this).invoke()
    }

    fun onSkipPrevious() {
        musicPlayerController.runWhenConnected { it.seekToPreviousMediaItem() }
    }

    /** Seeks to [fraction] (0..1) of the current track. */
    fun onSeek(fraction: Float) {
        // Example: duration 200_000 and fraction 0.5 seek to 100_000. A fraction outside 0..1 is
        // clamped first, and a duration of 0 or less seeks nowhere.
        musicPlayerController.runWhenConnected { controller ->
            if (controller.duration > 0L) controller.seekTo((controller.duration * fraction.coerceIn(0f, 1f)).toLong())
        }
    }

    /** Back from a detail screen. */
    fun onMenuClick(controller: NavController) {
        controller.popBackStack()
    }

    /** Opens the artist of a track; a track without an artist id opens nothing. */
    fun openArtist(track: TrackData, controller: NavController) {
        // Only the first artist id is used. An empty list opens nothing, and a blank id is dropped
        // by the overload below.
        track.artists.firstOrNull()?.let { openArtist(controller, it) }
    }

    fun openArtist(controller: NavController, artistId: String) {
        if (artistId.isNotBlank()) controller.navigate(ArtistProfile(artistId))
    }

    fun openProfile(controller: NavController, userId: String) {
        controller.navigate(UserProfile(userId))
    }

    fun openPremium(controller: NavController) {
        controller.navigate(Premium())
    }

    /** The wave plays in the full-screen player. */
    fun openWave(controller: NavController) {
        showFullScreenPlayer()
    }

    /** Plays [tracks] from [track] on as a new queue. */
    fun playTrack(track: TrackData, tracks: List<TrackData>) {
        ChartTrackOrderer(this).invoke(track, tracks)
    }

    private fun listenForGlobalEvents() {
        viewModelScope.launch {
            appEvents.events.collect { event ->
                when (event.type) {
                    EventType.BADGE_EARNED -> {
                        // If the payload has no badge of that type, return@collect skips only this
                        // event and the collection goes on.
                        val badge = event.payload["badge"] as? UserBadgeDefinition ?: return@collect
                        _uiEvents.send(MainUiEvent.ShowNewBadge(badge))
                    }

                    EventType.REFRESH_USER_VALUE -> {
                        loadUnreadNotificationCount()
                    }

                    EventType.NOTIFICATION_PUSHED -> {
                        val notif = event.payload["notification"] as? AppNotificationResponse
                        if (notif != null) {
                            snackbarManager.showNotification(notif)
                        }

                        // The count rises by one even when the payload carries no notification.
                        _unreadCount.update { it + 1 }
                    }

                    EventType.SINGLE_NOTIFICATION_READ -> {
                        // The count never goes below zero, so a read event at 0 leaves it at 0.
                        _unreadCount.update { (it - 1).coerceAtLeast(0) }
                    }

                    EventType.ALL_NOTIFICATIONS_READ -> {
                        _unreadCount.value = 0
                    }

                    EventType.SUBSCRIPTION_PURCHASED -> {
                        // The expiry must be a Long. Any other type fails the cast and falls
                        // through to the profile refetch.
                        val expirationDate = event.payload["expirationDate"] as? Long
                        val user = currentUser.value

                        if (user != null && expirationDate != null) {
                            userCacheDataStore.saveUserProfile(
                                user.copy(premiumExpiresIn = expirationDate)
                            )
                        } else {
                            // Collection suspends the event loop until the profile flow completes,
                            // so later events wait behind it.
                            userRepository.getUserProfile().collect()
                        }
                        // Sent in both branches, after the profile save or the profile collection
                        // returns.
                        _uiEvents.send(MainUiEvent.NavigateToPremiumSuccess)
                    }

                    EventType.EFFECT_LIMIT_REACHED -> {
                        val updatedUser: User? = event.payload["user"] as? User
                        _uiEvents.send(MainUiEvent.ShowEffectLimit(updatedUser))
                    }

                    else -> { }
                }
            }
        }
    }

    private fun loadUnreadNotificationCount() {
        viewModelScope.launch {
            // Results other than Success leave the count unchanged, and a Success with null data
            // sets it to 0. Each call, including every REFRESH_USER_VALUE event, launches another
            // collector.
            userRepository.getUnreadNotificationCount().collect { result ->
                if (result is NetworkResult.Success) {
                    val count = result.data?.unreadCount ?: 0
                    _unreadCount.value = count
                }
            }
        }
    }

    fun playTrackAndShowComments(
        songId: String,
        trackTitle: String,
        sheetViewModel: SheetViewModel
    ) {
        viewModelScope.launch {
            // The second argument tags the request with the track title.
            musicPlayerController.playSingleTrackById(songId, "comments:$trackTitle")

            // Wait until the requested track is actually playing before opening the comments sheet
            playerState.first { it.isPlaying && it.currentTrack?.songId == songId }
            // This is reached only after first() sees the requested song playing. If that never
            // happens, the coroutine stays suspended until viewModelScope is cancelled and the
            // sheet never opens.
            _sheetVisible.value = true
            // The sheet is shown before its content is set to this track's comments.
            sheetViewModel.contentState.value = SheetContent.TrackComments(songId, trackTitle)
        }
    }

    fun playTrackFromShareId(shareId: String) {
        viewModelScope.launch {
            // The share id is passed as the track id and is also used to build the tag.
            musicPlayerController.playSingleTrackById(shareId, "share:$shareId")
        }
    }
}
