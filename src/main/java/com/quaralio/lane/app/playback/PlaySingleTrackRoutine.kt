/*
 * Looks up one track by id and turns it into a media item tagged with the playlist id. It then
 * hands that item to PlaySingleTrackAction on the main thread. The repository flow is read until a
 * result other than Loading arrives. A non-Success result or empty data ends the routine without
 * any player call.
 */
package com.quaralio.lane.app.playback

import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class PlaySingleTrackRoutine(
    private val controller: MusicPlayerController,
    private val trackId: String,
    private val playlistId: String
) {
    suspend fun run() {
        // Only the first result after Loading is used; any later emissions are ignored.
        val result = controller.userRepository.getTracksByIds("0", listOf(trackId)).first { it !is NetworkResult.Loading }
        if (result is NetworkResult.Success) {
            val tracks = result.data
            // Null or empty data means there is no track to play, so the routine returns before
            // building a media item.
            if (tracks.isNullOrEmpty()) return
            val trackData = tracks.first()
            val mediaItem = controller.buildMediaItem(trackData, playlistId)
            // Player calls must run on the main thread
            withContext(Dispatchers.Main) {
                PlaySingleTrackAction(
                    controller = controller,
                    trackData = trackData,
                    mediaItem = mediaItem
                ).run()
            }
        }
    }
}
