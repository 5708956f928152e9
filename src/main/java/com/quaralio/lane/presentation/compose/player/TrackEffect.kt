package com.quaralio.lane.presentation.compose.player

/**
 * A version of the track served by GET /track/effect. [id] is the server's effect name, [weight]
 * the playback rate against the original (positions are rescaled by from/to when swapping
 * streams) and [speed] the factor applied to lyric timings (1 / weight).
 */
enum class TrackEffect(val id: String, val weight: Float, val speed: Float) {
    ORIGINAL("ORIGINAL", 1f, 1f),
    SPEED_UP("SPEED_UP", 1.25f, 0.8f),
    SLOWED("SLOWED", 0.8f, 1.25f),
}
