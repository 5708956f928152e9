/*
 * Holds the state behind the player screens and turns their taps into calls on the playback
 * controller, the download manager and the coroutine jobs that write to repositories and the data
 * store. Flows from MusicPlayerController and UserCacheDataStore are combined into StateFlows
 * started eagerly in viewModelScope, so each has a value before any screen collects it.
 * uiStateFlow is the one writable UI state: on every song change the init collector clears its
 * track fields, then starts IO work that fills in stats and lyrics. Most actions just launch a
 * coroutine in viewModelScope, on the main thread or on Dispatchers.IO, and so end when the view
 * model is cleared.
 */
package com.quaralio.lane.presentation.compose.player

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.playback.DownloadManager
import com.quaralio.lane.app.playback.EqualizerController
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.app.playback.PlayerProgress
import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.app.playback.QueueUpdateAction
import com.quaralio.lane.app.playback.TrackEffectCacheManager
import com.quaralio.lane.app.playback.TrackStatsCacheManager
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.domain.repository.TrackRepository
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.compose.snackbar.SnackbarManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** State and actions of the mini and full-screen player, the effects sheet and the track sheets. */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    @JvmField val musicPlayerController: MusicPlayerController,
    @JvmField val downloadManager: DownloadManager,
    val appEvents: AppEvents,
    val trackStatsCacheManager: TrackStatsCacheManager,
    val trackEffectCacheManager: TrackEffectCacheManager,
    val equalizerController: EqualizerController,
    val userCacheDataStore: UserCacheDataStore,
    val trackRepository: TrackRepository,
    val playlistRepository: PlaylistRepository,
    val userRepository: UserRepository,
    val snackbarManager: SnackbarManager,
) : ViewModel() {

    /**
     * Writers on different threads go through update, which retries its compare-and-set loop, so
     * one IO job's change does not overwrite another's.
     */
    @JvmField
    val uiStateFlow = MutableStateFlow(PlayerUiState(null, false, false, null, false, null, false))
    val uiState: StateFlow<PlayerUiState> = uiStateFlow.asStateFlow()

    /**
     * Both flows are the controller's own StateFlows, exposed as they are.
     */
    val playerState: StateFlow<PlayerState> = musicPlayerController.playerState
    val progress: StateFlow<PlayerProgress> = musicPlayerController.progress

    /** The effect chosen per song id; a song with no entry plays the original. */
    val trackEffectsFlow = MutableStateFlow<Map<String, TrackEffect>>(emptyMap())

    /**
     * Recomputed when either the current track or the effects map changes; with no track, orEmpty
     * passes an empty song id to CurrentTrackEffectFunction. ORIGINAL is the value until the first
     * combined emission.
     */
    val trackEffect: StateFlow<TrackEffect> =
        combine(musicPlayerController.currentTrack, trackEffectsFlow) { track, effects ->
            CurrentTrackEffectFunction()(track?.songId.orEmpty(), effects)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, TrackEffect.ORIGINAL)

    val userPlaylists: StateFlow<List<LanePlaylistItem>> =
        userCacheDataStore.userPlaylistsFlow.playlistsOrEmpty()
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Recomputed when the track or the playlists change. combine emits only after both sources
     * have emitted once, so the value stays false until then.
     */
    val isLiked: StateFlow<Boolean> =
        combine(musicPlayerController.currentTrack, userPlaylists) { track, playlists ->
            IsCurrentTrackLikedFunction()(track, playlists)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Stays false until the profile flow emits, so onTrackAction queues no download before that.
     */
    val isPremium: StateFlow<Boolean> = userCacheDataStore.userProfileFlow.premiumActiveFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Until the data store emits, the value is "Custom" with six bands, all at 0.5.
     */
    val equalizerPresets: StateFlow<Pair<String, List<Float>>> = userCacheDataStore.equalizerFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, "Custom" to List(6) { 0.5f })

    // A like or unlike is running; further taps are dropped until it ends.
    val likesUpdateInProgress = AtomicBoolean(false)
    val isOpeningLyrics = AtomicBoolean(false)
    val isNavigatingWithinSheet = AtomicBoolean(false)

    init {
        // A new track: its stats and lyrics are loaded, the lyrics panel closed.
        viewModelScope.launch {
            // Emissions that keep the same song id are dropped, so stats and lyrics are reset and
            // reloaded only when the song id actually changes.
            musicPlayerController.playerState.currentTrackFlow()
                .map { it?.songId }
                .distinctUntilChanged()
                .collect { songId ->
                    uiStateFlow.update { it.copy(trackStats = null, lyrics = null, lyricsError = null, lyricsVisible = false) }
                    // With a null song id the fields stay cleared and nothing is loaded.
                    if (songId != null) {
                        // Stats and lyrics load in parallel as children of this collecting
                        // coroutine, so collection moves on without waiting for them.
                        launch(Dispatchers.IO) { loadTrackStatsRoutine(songId) }
                        launch(Dispatchers.IO) {
                            // The loading flag is set before LoadLyricsForTrackJob runs, on the
                            // same IO coroutine.
                            uiStateFlow.update { it.copy(isLoadingLyrics = true) }
                            LoadLyricsForTrackJob(this@PlayerViewModel, songId).run()
                        }
                    }
                }
        }
        // Both routines run for the view model's lifetime and are cancelled with viewModelScope.
        viewModelScope.launch { PlayerViewModel5(this@PlayerViewModel).run() }
        viewModelScope.launch { PlayerViewModel4(this@PlayerViewModel).run() }
    }

    /**
     * All three toggles go through PlayerActionLambda and differ only in the selector passed with
     * it: 0 here, 1 and 2 below.
     */
    fun toggleShuffle() {
        PlayerActionLambda(this, 0).invoke()
    }

    fun toggleRepeat() {
        PlayerActionLambda(this, 1).invoke()
    }

    fun toggleLyrics() {
        PlayerActionLambda(this, 2).invoke()
    }

    fun playTracks(tracks: List<TrackData>, index: Int) {
        // With no current media id, the tracks are added under the literal list id
        // "playNext_queue".
        val listId = musicPlayerController.currentMediaId.value ?: "playNext_queue"
        musicPlayerController.addTracks(listId, index, tracks)
    }

    /** A track row swiped to the queue: added at the queue's end, its item tagged with [source]. */
    fun selectTrack(track: TrackData, source: String) {
        musicPlayerController.runWhenConnected(
            QueueUpdateAction(musicPlayerController, listOf(track), source, QueueUpdateAction.ADD_TRACKS)
        )
    }

    /** Play next: inserted after the current item, moved there if already queued. */
    fun addToQueue(track: TrackData) {
        // With nothing playing, the source tag is an empty string.
        val source = musicPlayerController.currentMediaId.value.orEmpty()
        musicPlayerController.runWhenConnected(
            QueueUpdateAction(musicPlayerController, listOf(track), source, QueueUpdateAction.PLAY_NEXT)
        )
    }

    /**
     * The default reads isLiked at call time, so a caller that passes nothing acts on the current
     * track's like state.
     */
    fun toggleLike(track: TrackData, isLiked: Boolean = this.isLiked.value) {
        // Only the call that flips false to true goes on. With two quick taps, the first sets the
        // flag and the second sees true and returns.
        if (!likesUpdateInProgress.compareAndSet(false, true)) return
        if (isLiked) removeTrackFromPlaylists(track, listOf(LIKES_PLAYLIST_ID))
        else addTrackToPlaylists(track, listOf(LIKES_PLAYLIST_ID))
    }

    // These run on the main thread: they end in MediaController calls, which must be made there.
    fun addTrackToPlaylists(track: TrackData, playlistIds: List<String>) {
        viewModelScope.launch { AddTrackToPlaylistsJob(playlistIds, this@PlayerViewModel, track).run() }
    }

    fun removeTrackFromPlaylists(track: TrackData, playlistIds: List<String>) {
        viewModelScope.launch { removeTrackFromPlaylistsRoutine(playlistIds, track) }
    }

    /**
     * These three wrappers wrap one playlist id in a list and pass it to the list-taking methods
     * above.
     */
    fun addTrackToPlaylist(playlist: LanePlaylistItem, track: TrackData) {
        addTrackToPlaylists(track, listOf(playlist.playlistId))
    }

    fun removeTrackFromPlaylist(playlist: LanePlaylistItem, track: TrackData) {
        removeTrackFromPlaylists(track, listOf(playlist.playlistId))
    }

    fun removeFromPlaylist(playlistId: String, track: TrackData) {
        removeTrackFromPlaylists(track, listOf(playlistId))
    }

    /** The download row of the track sheet: a premium user's track is downloaded, or removed once on the device. */
    fun onTrackAction(track: TrackData, songId: String, isDownloaded: Boolean) {
        // Removal runs on IO. A non-premium tap on a track that is not downloaded does nothing,
        // and enqueueDownload is called on the caller's thread.
        if (isDownloaded) viewModelScope.launch(Dispatchers.IO) { downloadManager.removeDownload(songId) }
        else if (isPremium.value) downloadManager.enqueueDownload(songId, null, null)
    }

    fun selectTrackEffect(effect: TrackEffect) {
        // With no current track, or when the chosen effect is already active, nothing is launched.
        // The old and new effects are both passed to the routine.
        val track = musicPlayerController.currentTrack.value ?: return
        val from = trackEffect.value
        if (from == effect) return
        viewModelScope.launch { selectTrackEffectRoutine(track, effect, from) }
    }

    fun applyEqualizerPreset(name: String, bands: List<Float>) {
        // Both the preset and the hand-set bands are handled on IO.
        viewModelScope.launch(Dispatchers.IO) { ApplyEqualizerPresetJob(this@PlayerViewModel, name, bands).run() }
    }

    /** Bands moved by hand are kept as the "Custom" preset. */
    fun updateValues(values: List<Float>) {
        viewModelScope.launch(Dispatchers.IO) { saveCustomEqualizerRoutine(values) }
    }

    fun setStatusTrack(track: TrackData) {
        // The work runs on IO, off the caller's thread.
        viewModelScope.launch(Dispatchers.IO) { setStatusTrackRoutine(track) }
    }

    private companion object {
        /**
         * The playlist that toggleLike adds to and removes from.
         */
        const val LIKES_PLAYLIST_ID = "lane_likes"
    }
}
