package com.quaralio.lane.app.playback

/** Repeat mode shown by the player screens; cycled OFF -> ALL -> ONE -> OFF. */
enum class RepeatMode { OFF, ONE, ALL }
