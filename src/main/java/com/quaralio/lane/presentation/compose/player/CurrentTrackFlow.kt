/*
 * Maps each player state to its current track, emitting null while the state holds none.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PlayerState>.currentTrackFlow(): Flow<TrackData?> {
    return map { it.currentTrack }
}
