/*
 * Wraps a Media3 source whose playable URI is only known after preparation starts. Preparing
 * launches a coroutine that picks a URI: a direct http or CDN link, a downloaded file for premium
 * users, or a stream URL from the track repository, retrying failures forever with a capped
 * backoff. Once a URI is chosen, a real child source is built and prepared on the main thread with
 * this object as its caller. Its timeline is passed up through onSourceInfoRefreshed. Period
 * creation and release are delegated to that child, and releasing cancels the resolution job and
 * clears its entry in the shared job map.
 */
package com.quaralio.lane.app.playback

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.Allocator
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.BaseServerSetting
import com.quaralio.lane.domain.repository.TrackRepository
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds no media of its own: the player sees a timeline only after the child source reports one, so
 * nothing can be played while resolution is still retrying.
 */
@UnstableApi
class ResolvingMediaSource(
    private val context: Context,
    private val mediaItem: MediaItem,
    private val trackStreamCacheManager: TrackStreamCacheManager,
    private val userCacheDataStore: UserCacheDataStore,
    private val trackRepository: TrackRepository,
    private val mediaSourceFactory: DefaultMediaSourceFactory,
    private val scope: CoroutineScope,
    private val activeJobs: ConcurrentHashMap<String, Job>
) : BaseMediaSource(), MediaSource.MediaSourceCaller {

    /**
     * Assigned only inside prepareRealSource on the main thread; it stays null before resolution
     * succeeds and after release.
     */
    private var realSource: MediaSource? = null
    private var resolveJob: Job? = null

    init {
        Log.d(tag, "[${mediaItem.mediaId}] Instance created.")
    }

    override fun getMediaItem(): MediaItem = mediaItem

    /**
     * Returns at once without publishing a timeline; the launched loop ends only by preparing a
     * child and breaking out, or by cancellation.
     */
    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        Log.d(tag, "[${mediaItem.mediaId}] prepareSourceInternal called. Starting to resolve URL.")
        val trackId = mediaItem.mediaId
        val transferListener = mediaTransferListener
        // Read before the coroutine starts, so the child is prepared with the id from this prepare
        // call.
        val playerId = getPlayerId()

        val job = scope.launch {
            var attempt = 0
            while (isActive) {
                try {
                    // The profile and quality are read again on each attempt, so changes made
                    // between retries take effect. A null profile counts as not premium.
                    val userProfile = userCacheDataStore.userProfileFlow.first()
                    val streamingQuality = userCacheDataStore.audioQualityFlow.first()
                    val isPremiumUser =
                        userProfile != null && userProfile.premiumExpiresIn > System.currentTimeMillis()

                    val currentUri =
                        mediaItem.localConfiguration?.uri ?: throw IOException("MediaItem does not contain a URI.")
                    val currentUriString = currentUri.toString()

                    // Any scheme beginning with "http", https included, skips resolution entirely
                    // and is played as given.
                    if (currentUriString.startsWith("http") || currentUriString.startsWith(BaseServerSetting.cdnUrl)
                    ) {
                        Log.i(tag, "[${mediaItem.mediaId}] URI is a direct link. Playing.")
                        prepareRealSource(currentUri, transferListener, playerId)
                        break
                    }

                    // Downloaded copies are looked up by track id in the app's files directory.
                    val localFile = when {
                        // Extensions are checked in this order, so when both an .m4a and an .mp3
                        // exist, the .m4a is used.
                        File(context.filesDir, "${trackId}.m4a").exists() -> File(
                            context.filesDir,
                            "${trackId}.m4a"
                        )

                        File(context.filesDir, "${trackId}.mp3").exists() -> File(
                            context.filesDir,
                            "${trackId}.mp3"
                        )

                        File(context.filesDir, "${trackId}.m3u8").exists() -> File(
                            context.filesDir,
                            "${trackId}.m3u8"
                        )

                        else -> null
                    }
                    // A downloaded file is ignored for non-premium users, who fall through to
                    // online stream resolution.
                    if (localFile?.exists() == true && isPremiumUser) {
                        Log.i(tag, "[${mediaItem.mediaId}] Found local file and user is PREMIUM. Playing offline.")
                        prepareRealSource(Uri.fromFile(localFile), transferListener, playerId)
                        break
                    }

                    Log.d(tag, "[${mediaItem.mediaId}] Resolving stream URL (Attempt ${attempt + 1})...")
                    // Loading emissions are skipped and the first other result decides the
                    // attempt. If the flow completes without one, first() throws, and that counts
                    // as a failed attempt.
                    val result = trackRepository.getGenericStream(trackId, currentUriString, streamingQuality.name)
                        .dropWhile { it is NetworkResult.Loading }
                        .first()

                    when (result) {
                        is NetworkResult.Success -> {
                            val streamingResult =
                                result.data ?: throw IOException("Resolved URL is empty.")
                            val url = streamingResult.url
                            if (url.isNullOrEmpty()) throw IOException("Resolved URL is empty.")
                            Log.i(tag, "[${mediaItem.mediaId}] Successfully resolved URL: $url")
                            // The resolved result is stored under the track id before the child is
                            // prepared.
                            trackStreamCacheManager.streams[trackId] = streamingResult

                            prepareRealSource(Uri.parse(url), transferListener, playerId)
                            break
                        }

                        is NetworkResult.Error -> throw IOException("API Error: ${result.message}")
                        else -> throw IOException("Stream resolution ended unexpectedly.")
                    }
                } catch (e: Exception) {
                    // Without this rethrow, cancelling the job would be caught as an ordinary
                    // failure and the loop would keep retrying.
                    if (e is CancellationException) throw e
                    // The attempt count starts at 1 for the first failure. The delay is 1000 ms
                    // after attempt 1, 2000 after 2 and 4000 after 3. From attempt 4 on, the shift
                    // stays at 3, giving 8000, which is cut to 5000.
                    attempt++
                    Log.w(tag, "[${mediaItem.mediaId}] Resolution failed (Attempt $attempt): ${e.message}")
                    // Exponential backoff, capped at 5 seconds.
                    val delayMs = (1000L * (1 shl minOf(attempt - 1, 3))).coerceAtMost(5000L)
                    Log.d(tag, "[${mediaItem.mediaId}] Waiting ${delayMs}ms before retry...")
                    delay(delayMs)
                }
            }
        }
        // The job is kept by this source so releaseSourceInternal can cancel it, and is registered
        // under the track id. A second source with the same id replaces the entry.
        resolveJob = job
        // A second source for the same id overwrites this entry, and the shared map then holds
        // only the newer job.
        activeJobs[trackId] = job
        Log.d(tag, "[${mediaItem.mediaId}] Job started. Active jobs: ${activeJobs.size}")
    }

    private suspend fun prepareRealSource(uri: Uri, listener: TransferListener?, playerId: PlayerId) {
        // If the job was cancelled before the switch to the main thread, the isActive check stops
        // a child from being built for a source that is already released.
        withContext(Dispatchers.Main) {
            if (!isActive) return@withContext
            val mediaItemWithResolvedUri = mediaItem.buildUpon().setUri(uri).build()
            realSource = mediaSourceFactory.createMediaSource(mediaItemWithResolvedUri)
            Log.d(tag, "[${mediaItem.mediaId}] Real MediaSource created. Preparing it now on the main thread.")
            // Passing this object as the caller routes the child's timeline to
            // onSourceInfoRefreshed below.
            realSource?.prepareSource(this@ResolvingMediaSource, listener, playerId)
        }
    }

    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod {
        Log.d(tag, "[${mediaItem.mediaId}] createPeriod called. Player is ready to load media data.")
        // Throws IllegalStateException if the child has not been created yet. Periods are normally
        // requested only after a timeline has been published, which happens here only through the
        // child.
        return realSource?.createPeriod(id, allocator, startPositionUs)
            ?: error("createPeriod called before real media source was prepared.")
    }

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        Log.d(tag, "[${mediaItem.mediaId}] releasePeriod called.")
        realSource?.releasePeriod(mediaPeriod)
    }

    /**
     * The child is released before the job is cancelled.
     */
    override fun releaseSourceInternal() {
        Log.d(tag, "[${mediaItem.mediaId}] releaseSourceInternal called.")
        realSource?.releaseSource(this)
        realSource = null
        val job = resolveJob ?: return
        job.cancel()
        // The two-argument remove deletes the entry only if it still maps to this job, so a newer
        // source's job under the same id is left in place.
        activeJobs.remove(mediaItem.mediaId, job)
        resolveJob = null
    }

    /**
     * Nothing is reported here: resolution errors are retried inside the loop rather than raised
     * to the player.
     */
    override fun maybeThrowSourceInfoRefreshError() {}
    /**
     * The duration is logged only for the first window, but the whole timeline is passed on
     * unchanged.
     */
    override fun onSourceInfoRefreshed(source: MediaSource, timeline: Timeline) {
        val window = Timeline.Window()
        val duration = if (timeline.isEmpty) "empty" else timeline.getWindow(0, window).durationMs
        Log.i(
            tag,
            "[${mediaItem.mediaId}] onSourceInfoRefreshed: Child source is ready! Duration: $duration ms. Forwarding to player."
        )
        refreshSourceInfo(timeline)
    }

    private companion object {
        const val tag = "ResolvingMediaSource"
    }
}
