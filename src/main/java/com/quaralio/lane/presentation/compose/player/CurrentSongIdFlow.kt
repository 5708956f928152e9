/*
 * Turns each player state into the current track's song id, or null without a track.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.app.playback.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PlayerState>.currentSongIdFlow(): Flow<String?> {
    return map { it.currentTrack?.songId }
}
