package com.quaralio.lane.app.playback

import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData

/**
 * Swaps the current item of [track] for the version streamed at [url], keeping the place in the
 * song: the position is rescaled by fromWeight / toWeight, the playback rates of the two versions.
 */
class ApplyEffectStreamAction(
    private val fromWeight: Float,
    private val toWeight: Float,
    private val resetPosition: Boolean,
    private val track: TrackData,
    private val url: String,
) : (MediaController) -> Unit {
    override fun invoke(controller: MediaController) {
        val current = controller.currentMediaItem ?: return
        if (current.mediaId != track.songId) return
        val position = if (resetPosition) 0L else (controller.currentPosition * fromWeight / toWeight).toLong()
        // The effect stream gets its own cache key, so it never reads the original's cached bytes.
        val item = current.buildUpon().setUri(url).setCustomCacheKey(url).build()
        val index = controller.currentMediaItemIndex
        controller.replaceMediaItem(index, item)
        controller.seekTo(index, position)
    }
}
