/*
 * Runs the app's Media3 playback service: it gives the single injected MediaSession to every
 * controller, sets up the notification provider, and keeps a like/unlike button in the session
 * layout in step with the cached likes playlist. Player listeners and app events both trigger that
 * button refresh, which reads the playlist cache on IO and applies the layout on Main. On task
 * removal and on destroy it writes the current track id, position and URI to the user cache, then
 * onDestroy releases the analytics helper, session, player and equalizer.
 */
package com.quaralio.lane.app.playback

import android.content.Intent
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import com.quaralio.lane.R
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.data.local.UserCacheDataStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@AndroidEntryPoint(MediaSessionService::class)
class MusicService: Hilt_MusicService() {

    @Inject lateinit var player: ExoPlayer
    @Inject lateinit var mediaSession: MediaSession
    @Inject lateinit var analyticsHelper: PlaybackAnalyticsHelper
    @Inject lateinit var userCacheDataStore: UserCacheDataStore
    @Inject lateinit var equalizerController: EqualizerController
    @Inject lateinit var appEvents: AppEvents

    /**
     * The SupervisorJob keeps one failed child, such as a single button refresh, from cancelling
     * the app-event collector launched in onCreate; the whole scope is cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object{

        // Shows a like/unlike button in the notification depending on whether the current track is in the likes playlist.
        private fun MusicService.updateHeartButton() {
            // With no current item there is nothing to mark, so the layout is left unchanged.
            val currentItem = player.currentMediaItem ?: return
            val currentMediaId = currentItem.mediaId ?: return
            serviceScope.launch(Dispatchers.IO) {
                val playlists = userCacheDataStore.userPlaylistsFlow.first()
                // A null playlist list is treated as empty, so a missing "lane_likes" playlist
                // shows the "Like" state.
                val likedPlaylist = playlists.orEmpty().find { it.playlistId == "lane_likes" }
                val isLiked = likedPlaylist?.playlistTracksIds?.contains(currentMediaId) == true
                val iconRes = if (isLiked) R.drawable.ic_notification_added_to else R.drawable.ic_notification_add_to
                val label = if (isLiked) "Unlike" else "Like"
                val command = SessionCommand("LANE_TOGGLE_LIKE", Bundle.EMPTY)
                val button = CommandButton.Builder()
                    .setDisplayName(label)
                    .setIconResId(iconRes)
                    .setSessionCommand(command)
                    .build()
                withContext(Dispatchers.Main) {
                    // The idle check runs on Main after the cache read, so it sees the player
                    // state at the moment the layout would be applied.
                    if (mediaSession.player.playbackState != Player.STATE_IDLE) {
                        mediaSession.setCustomLayout(listOf(button))
                    }
                }
            }
        }

    }

    fun savePlayerState() {
        // Nothing is saved when the player is idle or has no item, so no empty state is written.
        if (player.playbackState == Player.STATE_IDLE || player.currentMediaItem == null) return
        val mediaItemMediaId = player.currentMediaItem?.mediaId
        // The saved playlist id is the item's URI string, so items built without a URI are skipped
        // by the blank check below.
        val mediaItemPlaylistId = player.currentMediaItem?.localConfiguration?.uri?.toString()
        val mediaItemPosition = player.currentPosition
        if (mediaItemMediaId == null || mediaItemMediaId.isBlank() || mediaItemPlaylistId == null || mediaItemPlaylistId.isBlank()) {
            return
        }
        // A separate scope is used because serviceScope is cancelled later in onDestroy, and this
        // write is not tied to it.
        CoroutineScope(Dispatchers.IO).launch {
            userCacheDataStore.savePlayerState(
                mediaItemMediaId,
                mediaItemPosition,
                mediaItemPlaylistId
            )
        }
    }

    override fun onCreate() {

        super.onCreate()

        val notificationProvider = DefaultMediaNotificationProvider.Builder(this).build()
        notificationProvider.setSmallIcon(R.drawable.lane_logo_24)
        setMediaNotificationProvider(notificationProvider)

        // The helper needs the player reference before it starts listening; onDestroy clears both
        // again.
        analyticsHelper.player = player
        player.addListener(analyticsHelper)
        player.addListener(object : Player.Listener{
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                updateHeartButton()
            }
            override fun onPlaybackStateChanged(state: Int) {
                // Refreshing on READY covers the case where a transition fired while the player
                // was still idle and the layout was not applied.
                if (state == Player.STATE_READY) updateHeartButton()
            }
        })
        serviceScope.launch {
            appEvents.events.collect { event ->
                if (event.type == EventType.LIKE_STATE_CHANGED || event.type == EventType.PLAYLIST_UPDATED) {
                    updateHeartButton()
                }
            }
        }

    }

    override fun onDestroy() {
        // State is saved first, while the player still holds its current item and position.
        savePlayerState()
        // Stop the analytics tracking job and detach the helper from the player.
        if (analyticsHelper.trackingJob?.isActive == true) {
            analyticsHelper.trackingJob?.cancel()
        }
        analyticsHelper.trackingJob = null
        analyticsHelper.scope.cancel()
        analyticsHelper.player?.removeListener(analyticsHelper)
        analyticsHelper.player = null
        mediaSession.release()
        player.release()
        equalizerController.equalizer?.release()
        equalizerController.equalizer = null
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onGetSession(
        controllerInfo: MediaSession.ControllerInfo
    ): MediaSession {
        // Every controller receives the same session, whatever the ControllerInfo.
        return mediaSession
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        savePlayerState()
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

}
