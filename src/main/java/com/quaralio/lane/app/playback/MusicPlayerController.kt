package com.quaralio.lane.app.playback

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.datasource.cache.Cache
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.domain.repository.TrackRepository
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class MusicPlayerController @Inject constructor(
    @ApplicationContext context: Context,
    private val scope: CoroutineScope,
    private val userRepository: UserRepository,
    private val trackRepository: TrackRepository,
    private val playlistRepository: PlaylistRepository,
    private val trackStreamCacheManager: TrackStreamCacheManager,
    private val appEvents: AppEvents,
    private val cache: Cache,
) {
    private var mediaController: MediaController? = null
    private var job: Job? = null
    private var pendingAction: (() -> Unit)? = null
    private var pendingMediaId: String? = null
    private var pendingIndex: Int = 0

    private val _playerState = MutableStateFlow(PlayerState(false, null, false, RepeatMode.OFF, false))
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    private val _queue = MutableStateFlow<List<TrackData>>(emptyList())
    val queue: StateFlow<List<TrackData>> = _queue.asStateFlow()

    private val _currentMediaId = MutableStateFlow<String?>(null)
    val currentMediaId: StateFlow<String?> = _currentMediaId.asStateFlow()

    private val _currentTrack = MutableStateFlow<TrackData?>(null)
    val currentTrack: StateFlow<TrackData?> = _currentTrack.asStateFlow()

    private val _progress = MutableStateFlow(PlayerProgress(0, 0L, 0L))
    val progress: StateFlow<PlayerProgress> = _progress.asStateFlow()

    /**
     * Concurrent map because it is written from coroutines launched on scope and read from player
     * callbacks and refreshState.
     */
    private val tracksById = ConcurrentHashMap<String, TrackData>()

    /**
     * Ensures at most one wave request is in flight. It is cleared in the finally block of that
     * request.
     */
    private val waveStarted = AtomicBoolean(false)

    private val controllerFuture: ListenableFuture<MediaController>

    init {
        val sessionToken = SessionToken(context, ComponentName(context, MusicService::class.java))
        controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        // With the direct executor this callback runs on whichever thread completes the future, so
        // get() returns at once without blocking. The listener is attached before refreshState so
        // no later player event is missed.
        controllerFuture.addListener({
            mediaController = controllerFuture.get().apply {
                addListener(playerListener)
            }
            refreshState()
            // Only one deferred action is held. Each runWhenConnected call made before connecting
            // overwrites the previous one, so only the last one runs here.
            pendingAction?.invoke()
            pendingAction = null
        }, MoreExecutors.directExecutor())
        listenForAppEvents()
    }

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            refreshState()
            startWave(true)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            refreshState()
            startWave(true)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            refreshState()
            startWave(true)
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            // startWave returns early while shuffle is on, so this only extends the queue when
            // shuffle is turned off, and it does not auto-play.
            refreshState()
            startWave(false)
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            refreshState()
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            refreshState()
        }
    }

    /**
     * Any app event rebuilds the current item from tracksById, so metadata changes show up without
     * touching the queue order.
     */
    private fun listenForAppEvents() {
        scope.launch {
            appEvents.events.collect {
                refreshCurrentMediaItemConfig()
            }
        }
    }

    // Rebuilds the current media item from the cached track data, keeping its stream URI.
    private suspend fun refreshCurrentMediaItemConfig() {
        val controller = mediaController ?: return
        val currentItem = controller.currentMediaItem ?: return
        val track = tracksById[currentItem.mediaId] ?: return
        // Keeps the existing stream URI, falling back to an empty string when the item has no
        // local configuration.
        val streamUri = currentItem.localConfiguration?.uri?.toString() ?: ""
        val item = buildMediaItem(track, streamUri)
        withContext(Dispatchers.Main) {
            // MediaController calls are made on the main thread, the thread the controller was
            // built on.
            controller.replaceMediaItem(controller.currentMediaItemIndex, item)
        }
    }

    private suspend fun buildMediaItem(track: TrackData, streamUri: String): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(track.title)
            .setArtist(track.artistsDisplayedName)
            .setArtworkUri(if (!track.coverUrl.isBlank()) Uri.parse(track.coverUrl) else null)
            .build()
        return MediaItem.Builder()
            .setMediaId(track.songId)
            .setUri(streamUri)
            .setCustomCacheKey(track.songId)
            .setMediaMetadata(metadata)
            .build()
    }

    // Appends more tracks after the last queued one, unless shuffle is on or a load is running.
    fun startWave(autoPlay: Boolean) {
        // Does nothing when no current media id is set, so playSingleTrackById with a null source
        // never triggers a wave.
        if (_currentMediaId.value != null) {
            if (waveStarted.get()) {
                return
            }
            val controller = mediaController
            if (controller != null && controller.shuffleModeEnabled) {
                return
            }
            val queue = _queue.value
            if (queue.isNotEmpty()) {
                // The seed is the last track in playback order as listed in _queue, which follows
                // shuffle order.
                val seed = queue.last()
                // Re-checked atomically because two callers can both pass the get() check above.
                if (waveStarted.compareAndSet(false, true)) {
                    _playerState.value = _playerState.value.copy(isLoading = true)
                    scope.launch {
                        try {
                            val waveTracks = trackRepository.getWaveTracks(seed.songId)
                            val current = mediaController
                            if (waveTracks.isNotEmpty() && current != null) {
                                waveTracks.forEach { tracksById[it.songId] = it }
                                val streamUri = current.currentMediaItem?.localConfiguration?.uri?.toString() ?: ""
                                addTracksItems(waveTracks, streamUri, current)
                                if (autoPlay) {
                                    withContext(Dispatchers.Main) {
                                        current.play()
                                    }
                                }
                            }
                        } finally {
                            // Runs on success, an empty result, an exception or cancellation, so
                            // the flag and the loading state never stay set.
                            waveStarted.set(false)
                            _playerState.value = _playerState.value.copy(isLoading = false)
                        }
                    }
                    return
                }
            }
        }
    }

    fun playSingleTrackById(id: String, from: String?) {
        scope.launch {
            val track = trackRepository.getTrackById(id) ?: return@launch
            tracksById[track.songId] = track
            // This stores the source passed in, not the track's id.
            _currentMediaId.value = from
            val streamUri = trackStreamCacheManager.getStreamUri(track.songId)
            val item = buildMediaItem(track, streamUri)
            withContext(Dispatchers.Main) {
                runWhenConnected { controller ->
                    controller.setMediaItem(item)
                    controller.prepare()
                    controller.play()
                }
            }
        }
    }

    fun addTrack(track: TrackData, streamUri: String) {
        runWhenConnected { controller ->
            tracksById[track.songId] = track
            scope.launch { addTrackItem(track, streamUri, controller) }
        }
    }

    fun addTracks(id: String, from: Int, tracks: List<TrackData>) {
        if (tracks.isEmpty()) {
            return
        }
        runWhenConnected { controller ->
            tracks.forEach { tracksById[it.songId] = it }
            scope.launch { addTracksItems(tracks, id, controller) }
        }
    }

    fun pausePlayback() {
        runWhenConnected { it.pause() }
    }

    // Runs the action now if the controller is connected, otherwise once it connects.
    fun runWhenConnected(action: (MediaController) -> Unit) {
        val controller = mediaController
        if (controller != null) {
            action(controller)
            return
        }
        // The controller is read again when the action runs, instead of capturing the current
        // null.
        pendingAction = { mediaController?.let { action(it) } }
    }

    private fun refreshState() {
        val controller = mediaController ?: return

        val currentTrack = controller.currentMediaItem?.mediaId?.let { tracksById[it] }
        _currentTrack.value = currentTrack

        val repeatMode = when (controller.repeatMode) {
            Player.REPEAT_MODE_ONE -> RepeatMode.ONE
            Player.REPEAT_MODE_ALL -> RepeatMode.ALL
            else -> RepeatMode.OFF
        }
        _playerState.value = PlayerState(
            controller.isPlaying,
            currentTrack,
            controller.shuffleModeEnabled,
            repeatMode,
            controller.playbackState == Player.STATE_BUFFERING,
        )

        val timeline = controller.currentTimeline
        if (timeline.isEmpty) {
            _queue.value = emptyList()
            return
        }
        val tracks = ArrayList<TrackData>()
        val shuffleModeEnabled = controller.shuffleModeEnabled
        // Starts from the shuffle-aware first window, so the published queue follows actual
        // playback order.
        var index = timeline.getFirstWindowIndex(shuffleModeEnabled)
        val windowCount = timeline.windowCount
        var visited = 0
        // Walks the windows in playback order, bounded by the window count.
        while (index != C.INDEX_UNSET && visited < windowCount) {
            val window = Timeline.Window()
            timeline.getWindow(index, window)
            val mediaId = window.mediaItem.mediaId
            val track = tracksById[mediaId]
            if (track != null) {
                tracks.add(track)
            } else {
                val metadata = window.mediaItem.mediaMetadata
                tracks.add(
                    TrackData(
                        songId = mediaId,
                        title = metadata.title?.toString() ?: "Unknown",
                        artistsDisplayedName = metadata.artist?.toString() ?: "",
                        coverUrl = metadata.artworkUri?.toString() ?: "",
                    )
                )
            }
            // Uses REPEAT_MODE_OFF so the walk ends at the last window instead of wrapping when
            // repeat is on.
            index = timeline.getNextWindowIndex(index, Player.REPEAT_MODE_OFF, shuffleModeEnabled)
            visited++
        }
        _queue.value = tracks
    }

    private suspend fun addTrackItem(
        track: TrackData,
        streamUri: String,
        controller: MediaController,
    ) {
        val item =
            buildMediaItem(
                track,
                streamUri,
            )

        withContext(Dispatchers.Main) {
            // Inserts at index 0, the front of the playlist, not at the end.
            controller.addMediaItem(0, item)
        }
    }

    private suspend fun addTracksItems(
        tracks: List<TrackData>,
        streamUri: String,
        controller: MediaController,
    ) {
        val items =
            tracks.map { track ->
                buildMediaItem(track, streamUri)
            }
        withContext(Dispatchers.Main) {
            // addMediaItems appends after the last item in the playlist.
            controller.addMediaItems(items)
        }
    }
}
