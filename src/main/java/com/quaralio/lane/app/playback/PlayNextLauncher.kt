package com.quaralio.lane.app.playback

import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Inserts the given tracks after the current item on the main thread. */
internal suspend fun MusicPlayerController.launchPlayNext(
    tracks: ArrayList<TrackData>,
    waveSource: String,
    mediaController: MediaController,
) {
    withContext(Dispatchers.Main) {
        // Lookups and edits run in one Main block, so each track sees the queue left by the
        // previous one.
        mediaController.insertNextTracks(tracks, this@launchPlayNext, waveSource)
    }
}
