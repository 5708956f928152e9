/*
 * Passes the music player's state and queue through to the UI and derives which source the current
 * queue was started from. The controller's current media id drives contextInfo, and flatMapLatest
 * switches to a new lookup on each id change, dropping the previous one. A null id or one of the
 * listed prefixes gives null, and the likes id maps to a localized title. An album id queries the
 * platform repository, and any other id queries the playlist repository. stateIn holds the result
 * in a StateFlow that starts at null and runs only while it has collectors.
 */
package com.quaralio.lane.presentation.compose.queue

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.R
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.PlatformRepository
import com.quaralio.lane.domain.repository.PlaylistRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class QueueViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val musicPlayer: MusicPlayerController,
    private val playlistRepository: PlaylistRepository,
    private val platformRepository: PlatformRepository,
) : ViewModel() {
    /**
     * Exposed unchanged from the controller, so the UI observes the same flow.
     */
    val playbackState = musicPlayer.playerState

    /**
     * Also passed straight through, with no mapping.
     */
    val queue = musicPlayer.queue

    // Resolves the playlist or album the current queue was started from, if any.
    val contextInfo: StateFlow<QueueContextInfo?> = musicPlayer.currentMediaId.flatMapLatest { mediaId ->
        when {
            // With no current item there is no source to show.
            mediaId == null ->
                flowOf(null)
            // Without this branch these ids would fall to the else branch and be requested as
            // playlist ids, so they are matched first and give null.
            mediaId.startsWith("playNext_queue") ||
                mediaId.startsWith("search:") ||
                mediaId.startsWith("charts:") ||
                mediaId.startsWith("hint:") ||
                mediaId.startsWith("artist:") ||
                mediaId.startsWith("share:") ||
                mediaId.startsWith("comments:") ||
                mediaId.startsWith("status:") ||
                mediaId.startsWith("history:") ->
                flowOf(null)
            // Exact match checked before the album and playlist branches, so it makes no network
            // call and has no image. The album branch keeps the full id, so "album:42" calls
            // getAlbum("42") but yields id "album:42".
            mediaId == "lane_likes" ->
                flowOf(QueueContextInfo(mediaId, context.getString(R.string.favorites_playlist_title), null))
            // The id after "album:" is looked up as an album; any other unmatched id is
            // fetched as a playlist. Non-success results give null.
            mediaId.startsWith("album:") ->
                platformRepository.getAlbum(mediaId.removePrefix("album:")).map { result ->
                    result.let { when (it) { is NetworkResult.Success -> it.data; else -> null } }
                        ?.let { QueueContextInfo(mediaId, it.name, it.coverUrl) }
                }
            else ->
                playlistRepository.getPlaylist(mediaId, null).map { result ->
                    result.let { when (it) { is NetworkResult.Success -> it.data; else -> null } }
                        ?.let { QueueContextInfo(mediaId, it.playlistName, it.playlistImageUrl) }
                }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
