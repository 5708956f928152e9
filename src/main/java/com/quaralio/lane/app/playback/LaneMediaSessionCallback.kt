/*
 * Handles a custom like-toggle command sent to a Media3 media session. onConnect keeps the default
 * session and player commands and adds "LANE_TOGGLE_LIKE" to them. onCustomCommand maps the
 * player's current media item to a TrackData. It launches toggleLike on the injected scope and
 * answers right away. toggleLike checks a snapshot of the cached likes playlist, then removes or
 * adds the track through the repository. Only when that returns Success does it change the cached
 * like count and emit LIKE_STATE_CHANGED.
 */
package com.quaralio.lane.app.playback

import android.os.Bundle
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.PlaylistRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import javax.inject.Inject

// region Media Session Callback

class LaneMediaSessionCallback @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val userCacheDataStore: UserCacheDataStore,
    private val appEvents: AppEvents,
    private val playerController: MusicPlayerController,
    private val trackStatsCacheManager: TrackStatsCacheManager,
    private val scope: CoroutineScope
) : MediaSession.Callback {

    // Switches the track in or out of the likes playlist and reports the new like state.
    private suspend fun toggleLike(track: TrackData) {
        // Only the first emitted value is read, so the like state comes from a one-off snapshot of
        // the cached user playlists.
        val currentCacheState = userCacheDataStore.userPlaylistsFlow.first()
        // The likes playlist is found by the fixed id "lane_likes". If the cache is null or lacks
        // that playlist, the track counts as not liked and is added.
        val likesPlaylist = currentCacheState?.find { it.playlistId == "lane_likes" }
        // Comparing with true turns a missing playlist or a null track id list into false.
        val isLiked = likesPlaylist?.playlistTracksIds?.contains(track.songId) == true

        try {
            if (isLiked) {
                // The repository flow runs only when it is collected, and this suspends until it
                // completes, so the stats and event follow only on a Success result.
                if (playlistRepository.removeTrackFromPlaylist("lane_likes", track.songId).last() !is NetworkResult.Success) return
                // The cached count changes only after a Success result, so a failed removal leaves
                // it as it was.
                trackStatsCacheManager.addLikes(-1, track.songId)
                appEvents.emit(
                    EventType.LIKE_STATE_CHANGED,
                    mapOf("track" to track, "isLiked" to false),
                    EventSource.UNKNOWN
                )
            } else {
                if (playlistRepository.addTracksToPlaylist(
                    "lane_likes",
                    listOf(track.songId)
                ).last() !is NetworkResult.Success) return
                trackStatsCacheManager.addLikes(1, track.songId)
                appEvents.emit(
                    EventType.LIKE_STATE_CHANGED,
                    mapOf("track" to track, "isLiked" to true),
                    EventSource.UNKNOWN
                )
            }
        } catch (e: Exception) {
            // Any exception from the repository flows, the stats update or the emit is logged here
            // and not rethrown. The snapshot read above sits outside this try.
            LaneLogger.e("LaneMediaSessionCallback", "Like toggle failed for track ${track.songId}", e)
        }
    }

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        // Building on the default command set keeps every standard session command. Media3 only
        // passes a custom command to onCustomCommand if it is in this set.
        val defaultResult = super.onConnect(session, controller)
        val sessionCommands = defaultResult.availableSessionCommands
            .buildUpon()
            .add(SessionCommand("LANE_TOGGLE_LIKE", Bundle.EMPTY))
            .build()
        return MediaSession.ConnectionResult.accept(
            sessionCommands,
            defaultResult.availablePlayerCommands
        )
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle
    ): ListenableFuture<SessionResult> {
        // The action must match the string added in onConnect exactly, or the command falls
        // through to the default handling.
        if (customCommand.customAction == "LANE_TOGGLE_LIKE") {
            val currentPlayer = session.player
            val mediaItem = currentPlayer.currentMediaItem
            // With no current media item there is nothing to like.
            if (mediaItem == null) return Futures.immediateFuture(SessionResult(SessionError.ERROR_BAD_VALUE))

            val mediaId = mediaItem.mediaId
            if (mediaId == null) {
                return Futures.immediateFuture(SessionResult(SessionError.ERROR_BAD_VALUE))
            }
            // The queue is searched first. The current track is used only if its songId equals
            // mediaId, so a current track for another item is never liked by mistake.
            val track =
                playerController.queue.value.find { it.songId == mediaId } ?: playerController.currentTrack.value
                    ?.takeIf {
                        it.songId == mediaId
                    }

            if (track == null) {
                LaneLogger.executor
                return Futures.immediateFuture(SessionResult(SessionError.ERROR_INVALID_STATE))
            }
            // The toggle runs in the background on IO. The success returned below means only that
            // the command was accepted, not that the like was saved.
            scope.launch(Dispatchers.IO) {
                toggleLike(track)
            }
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
        // Any other custom action gets Media3's default handling.
        return super.onCustomCommand(session, controller, customCommand, args)
    }

    companion object
}
// endregion
