/*
 * Wraps a Media3 MediaController connected to MusicService and republishes its state as StateFlows
 * for playback state, queue, current track and progress. The controller connects asynchronously,
 * so commands go through runWhenConnected, which either runs them at once or parks one until the
 * connection listener runs it. refreshState rebuilds the published flows from the controller,
 * turning media ids back into TrackData through tracksById. Each media item carries the queue
 * source as its URI and the song id as its media id and cache key. startWave appends
 * recommendations, and waveStarted guards it so that only one load runs at a time.
 */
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

/**
 * Hilt builds one instance, so the whole app shares a single controller connection and one set of
 * flows.
 */
@Singleton
class MusicPlayerController @Inject constructor(
    @ApplicationContext context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val userRepository: UserRepository,
    @JvmField val trackRepository: TrackRepository,
    @JvmField val playlistRepository: PlaylistRepository,
    @JvmField val trackStreamCacheManager: TrackStreamCacheManager,
    @JvmField val appEvents: AppEvents,
    @JvmField val cache: Cache,
) {
    /**
     * Null until the connection completes; every method here returns, or defers through
     * runWhenConnected, while it is null.
     */
    @JvmField var mediaController: MediaController? = null
    // The progress poller (ProgressUpdater), restarted on each connection.
    @JvmField var job: Job? = null
    /**
     * Set only by runWhenConnected while mediaController is null; a later deferred call overwrites
     * it.
     */
    @JvmField var pendingAction: (() -> Unit)? = null
    // Media id and retry count of the item whose read errors are being retried (PlayerEventListener).
    @JvmField var pendingMediaId: String? = null
    @JvmField var pendingIndex: Int = 0

    /**
     * Positional order, as refreshState also uses it: playing, current track, shuffle, repeat
     * mode, loading; so this starts idle with no track, shuffle off and repeat OFF.
     */
    @JvmField val mutablePlayerState = MutableStateFlow(PlayerState(false, null, false, RepeatMode.OFF, false))
    val playerState: StateFlow<PlayerState> = mutablePlayerState.asStateFlow()

    private val mutableQueue = MutableStateFlow<List<TrackData>>(emptyList())
    val queue: StateFlow<List<TrackData>> = mutableQueue.asStateFlow()

    /** The queue source (playlist id, "album:…", "artist:…", …), not a track id. */
    @JvmField val mutableCurrentMediaId = MutableStateFlow<String?>(null)
    val currentMediaId: StateFlow<String?> = mutableCurrentMediaId.asStateFlow()

    @JvmField val mutableCurrentTrack = MutableStateFlow<TrackData?>(null)
    val currentTrack: StateFlow<TrackData?> = mutableCurrentTrack.asStateFlow()

    @JvmField val mutableProgress = MutableStateFlow(PlayerProgress(0L, 0L, 0))
    val progress: StateFlow<PlayerProgress> = mutableProgress.asStateFlow()

    /**
     * Keyed by songId, which is also each media item's media id, so a controller item can be
     * turned back into full TrackData; the concurrent map allows access from several threads
     * without outside locking.
     */
    @JvmField val tracksById = ConcurrentHashMap<String, TrackData>()

    /** At most one wave request is in flight; runStartWave clears it on every exit. */
    @JvmField val waveStarted = AtomicBoolean(false)

    @JvmField val listener: Player.Listener = PlayerEventListener(this)

    @JvmField val controllerFuture: ListenableFuture<MediaController>

    init {
        val sessionToken = SessionToken(context, ComponentName(context, MusicService::class.java))
        // buildAsync returns at once; the controller is usable only after the future completes,
        // and the direct executor runs the listener on whichever thread completes it.
        controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        // Attaches the listener, refreshes the state, starts the progress poller and runs the
        // action queued before the connection.
        controllerFuture.addListener(ProgressUpdaterStarter(this), MoreExecutors.directExecutor())
        // Collects app events in the injected scope for as long as that scope lives.
        scope.launch { listenForAppEvents() }
    }

    // Rebuilds the current media item from the cached track data, keeping its queue source URI.
    suspend fun refreshCurrentMediaItemConfig() {
        // Returns without change if not connected, if nothing is current, or if the current media
        // id has no entry in tracksById.
        val controller = mediaController ?: return
        // Controller calls are made on Main because a MediaController must be used on the thread
        // of the looper it was built with.
        val currentItem = withContext(Dispatchers.Main) { controller.currentMediaItem } ?: return
        val track = tracksById[currentItem.mediaId] ?: return
        // A current item with no local configuration gets an empty source URI.
        val streamUri = currentItem.localConfiguration?.uri?.toString() ?: ""
        val item = buildMediaItem(track, streamUri)
        withContext(Dispatchers.Main) {
            ReplaceMediaItemAction(controller, item).run()
        }
    }

    /** The item's URI is the queue source (refId); ResolvingMediaSource turns it into a stream URL. */
    fun buildMediaItem(track: TrackData, waveSource: String): MediaItem {
        // A blank cover URL gives null artwork rather than an empty URI.
        val metadata = MediaMetadata.Builder()
            .setTitle(track.title)
            .setArtist(track.artistsDisplayedName)
            .setArtworkUri(if (!track.coverUrl.isBlank()) Uri.parse(track.coverUrl) else null)
            .build()
        // Because the cache key is the songId and not the URI, the same song queued from two
        // sources, e.g. "album:x" and "artist:y", shares one set of cached bytes.
        return MediaItem.Builder()
            .setMediaId(track.songId)
            .setUri(waveSource)
            .setCustomCacheKey(track.songId)
            .setMediaMetadata(metadata)
            .build()
    }

    // Appends recommendations seeded by the last queued track, unless shuffle is on or a load is running.
    fun startWave(autoPlay: Boolean) {
        // Cheap early exits: there must be a queue source and no wave load running.
        if (mutableCurrentMediaId.value == null || waveStarted.get()) return
        if (mediaController?.shuffleModeEnabled == true) return
        // An empty queue gives no seed, so nothing starts.
        val seed = mutableQueue.value.lastOrNull() ?: return
        // Two callers can both pass the check above; only the one that wins this compare-and-set
        // goes on.
        if (!waveStarted.compareAndSet(false, true)) return
        // Loading is shown before the request is launched; runStartWave is responsible for ending
        // it.
        mutablePlayerState.value = mutablePlayerState.value.copy(isLoading = true)
        scope.launch { runStartWave(this@MusicPlayerController, scope, seed, autoPlay) }
    }

    /** Plays one track (comments, share link, profile status) right after the current item. */
    fun playSingleTrackById(id: String, from: String) {
        // Launched straight into the scope, with no connection check at this point.
        scope.launch { PlaySingleTrackRoutine(this@MusicPlayerController, id, from).run() }
    }

    /** Plays [tracks] from [index] as the queue [listId]; the same list only seeks to the track. */
    fun addTracks(listId: String, index: Int, tracks: List<TrackData>) {
        // An empty list returns here, before runWhenConnected, so it cannot replace an action
        // already waiting for the connection.
        if (tracks.isEmpty()) return
        runWhenConnected(PlaySongAction(listId, tracks, index, this))
    }

    suspend fun playFromQueue(tracks: List<TrackData>, listId: String, startIndex: Int, controller: MediaController) {
        playMedia(tracks, listId, controller, startIndex)
    }

    suspend fun addTracksInternal(tracks: List<TrackData>, source: String, controller: MediaController) {
        // Every appended item shares the same source URI.
        val items = tracks.map { buildMediaItem(it, source) }
        withContext(Dispatchers.Main) { controller.addMediaItems(items) }
    }

    suspend fun addTrackInternal(track: TrackData, source: String, controller: MediaController) {
        val item = buildMediaItem(track, source)
        withContext(Dispatchers.Main) { controller.addMediaItem(item) }
    }

    suspend fun playNextInternal(controller: MediaController, tracks: List<TrackData>, source: String) {
        // A copy of the list is handed on, so later changes to the caller's list do not reach it.
        launchPlayNext(ArrayList(tracks), source, controller)
    }

    suspend fun syncPlaylistQueueInternal(tracks: List<TrackData>, source: String, controller: MediaController) {
        syncPlaylistTracks(tracks, this, source, controller)
    }

    fun pausePlayback() {
        runWhenConnected { it.pause() }
    }

    fun toggleShuffle() {
        runWhenConnected { it.shuffleModeEnabled = !it.shuffleModeEnabled }
    }

    fun toggleRepeat() {
        // Cycles OFF to ALL to ONE and back to OFF; any other value resets to OFF.
        runWhenConnected {
            it.repeatMode = when (it.repeatMode) {
                Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL
                Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE
                else -> Player.REPEAT_MODE_OFF
            }
        }
    }

    // Runs the action now if the controller is connected, otherwise once it connects.
    fun runWhenConnected(action: (MediaController) -> Unit) {
        // When connected, the action runs at once on the caller's thread, with no dispatcher
        // switch.
        val controller = mediaController
        if (controller != null) {
            action(controller)
            return
        }
        // Only one deferred action is held; the controller is read again when it runs.
        pendingAction = { mediaController?.let { action(it) } }
    }

    fun refreshState() {
        // Reads the controller directly, so callers must already be on the controller's thread.
        val controller = mediaController ?: return

        // The track is null when the current media id is missing from tracksById, even while
        // something plays.
        val currentTrack = controller.currentMediaItem?.mediaId?.let { tracksById[it] }
        mutableCurrentTrack.value = currentTrack

        val repeatMode = when (controller.repeatMode) {
            Player.REPEAT_MODE_ONE -> RepeatMode.ONE
            Player.REPEAT_MODE_ALL -> RepeatMode.ALL
            else -> RepeatMode.OFF
        }
        // Buffering is what sets the loading flag here.
        mutablePlayerState.value = PlayerState(
            controller.isPlaying,
            currentTrack,
            controller.shuffleModeEnabled,
            repeatMode,
            controller.playbackState == Player.STATE_BUFFERING,
        )

        val timeline = controller.currentTimeline
        if (timeline.isEmpty) {
            // An empty timeline clears the queue; the track and state above are still updated
            // first.
            mutableQueue.value = emptyList()
            return
        }
        val tracks = ArrayList<TrackData>()
        val shuffleModeEnabled = controller.shuffleModeEnabled
        // Walks the windows in playback order, bounded by the window count.
        var index = timeline.getFirstWindowIndex(shuffleModeEnabled)
        var visited = 0
        val window = Timeline.Window()
        while (index != C.INDEX_UNSET && visited < timeline.windowCount) {
            timeline.getWindow(index, window)
            val mediaId = window.mediaItem.mediaId
            val metadata = window.mediaItem.mediaMetadata
            tracks.add(
                tracksById[mediaId] ?: TrackData(
                    songId = mediaId,
                    title = metadata.title?.toString() ?: "Unknown",
                    artistsDisplayedName = metadata.artist?.toString() ?: "",
                    coverUrl = metadata.artworkUri?.toString() ?: "",
                )
            )
            index = timeline.getNextWindowIndex(index, Player.REPEAT_MODE_OFF, shuffleModeEnabled)
            visited++
        }
        mutableQueue.value = tracks
    }
}
