/*
 * Maps each player state to its current track, the same mapping currentTrackFlow performs.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PlayerState>.playerStateTrackFlow(): Flow<TrackData?> {
    return map { it.currentTrack }
}
