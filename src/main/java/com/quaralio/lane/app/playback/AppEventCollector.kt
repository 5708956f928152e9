/*
 * Refreshes the current media item's config when a trim-settings event targets the track now
 * playing.
 */
package com.quaralio.lane.app.playback

import com.quaralio.lane.app.events.AppEvent
import com.quaralio.lane.app.events.EventType

/** Handles a single app event for the player. */
internal suspend fun MusicPlayerController.handleAppEvent(event: AppEvent) {
    if (event.type == EventType.TRIM_SETTINGS_UPDATED) {
        val trackId = event.payload["track_id"] as? String
        // A missing or non-string track_id, or no current track, skips the refresh.
        if (trackId != null && trackId == mutableCurrentTrack.value?.songId) {
            refreshCurrentMediaItemConfig()
        }
    }
}
