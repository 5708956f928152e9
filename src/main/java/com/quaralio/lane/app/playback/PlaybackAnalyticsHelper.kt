/*
 * Counts how long each newly started media item actually plays and, after thirty seconds of
 * playing time, reports one play through the track repository. For any time to count, the owner
 * must assign player and register this object as a player listener. Each media item transition
 * cancels the previous counting job, so only the current item is tracked. The playback token for
 * the report is read from the stream cache manager's streams map, using the media id.
 */
package com.quaralio.lane.app.playback

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.app.utils.LaneTag
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.TrackRepository
import dagger.hilt.android.scopes.ServiceScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@ServiceScoped
class PlaybackAnalyticsHelper @Inject constructor(
    private val trackRepository: TrackRepository,
    private val streamCacheManager: TrackStreamCacheManager
) : Player.Listener {

    /**
     * Runs on the Main dispatcher, so player.isPlaying is read there. SupervisorJob keeps a failed
     * child from cancelling the other jobs in the scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var currentMediaId: String? = null
    var trackingJob: Job? = null
    var player: ExoPlayer? = null

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        if (trackingJob?.isActive == true) {
            LaneLogger.d(LaneTag.AUDIT, "Cancelling previous reporting job due to track change")
        }
        // Cancelling happens before the blank-id check, so a transition to a null or blank item
        // stops counting without starting a new job.
        trackingJob?.cancel()
        trackingJob = null

        val mediaId = mediaItem?.mediaId
        if (mediaId.isNullOrBlank()) {
            return
        }

        currentMediaId = mediaId
        LaneLogger.d(LaneTag.AUDIT, "Starting track completion check for ID: $mediaId")

        trackingJob = scope.launch {
            // Playback time (ms) after which the track is reported
            val totalPlayed = 30000L
            val checkInterval = 1000L
            var lastPosition = 0L

            // Only ticks that find the player playing add time. Reaching 30000 ms takes 30 playing
            // ticks of 1000 ms, so pauses make the wait longer. If player is null, no time is
            // added and the loop runs until the job is cancelled.
            while (lastPosition < totalPlayed && isActive) {
                delay(checkInterval)
                val isPlaying = player?.isPlaying == true
                if (isPlaying) {
                    lastPosition += checkInterval
                }

                // Ends the job once a newer transition has changed currentMediaId, even if this
                // job was not cancelled.
                if (currentMediaId != mediaId) {
                    return@launch
                }
            }

            if (isActive) {
                LaneLogger.d(LaneTag.AUDIT, "Track played for 30 seconds, requesting track stat count")

                val streamResult = streamCacheManager.streams[mediaId]
                // When the cache has no entry for this id, the report is still sent, with an empty
                // token.
                val playbackToken = streamResult?.playbackToken ?: ""

                // The report is launched as its own child of scope rather than inside trackingJob,
                // so a later track change does not cancel a report that is already running.
                scope.launch(Dispatchers.IO) {
                    trackRepository.logTrackPlay(playbackToken).collect { result ->
                        when (result) {
                            is NetworkResult.Success -> LaneLogger.d(LaneTag.AUDIT, "Track stat count successful")
                            is NetworkResult.Error -> LaneLogger.e(LaneTag.ERROR, "Failed to report track completion stats")
                            is NetworkResult.Loading -> {}
                        }
                    }
                }
            }
        }
    }
}
