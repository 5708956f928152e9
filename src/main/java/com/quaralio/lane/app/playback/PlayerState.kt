/*
 * Holds a snapshot of playback flags, the current track and repeat mode.
 */
package com.quaralio.lane.app.playback

import com.quaralio.lane.domain.model.TrackData

data class PlayerState(
    val isPlaying: Boolean,
    val currentTrack: TrackData?,
    val shuffleModeEnabled: Boolean,
    val repeatMode: RepeatMode,
    val isLoading: Boolean
)
