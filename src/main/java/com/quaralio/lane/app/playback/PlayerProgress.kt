/*
 * Holds a snapshot of playback position, duration and buffered percentage.
 */
package com.quaralio.lane.app.playback

data class PlayerProgress(
    val position: Long,
    val duration: Long,
    val bufferedPercentage: Int
)
