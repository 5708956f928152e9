package com.quaralio.lane.app.events

/**
 * Where an event was raised, so a screen can skip the events it sent itself.
 */
enum class EventSource {
    UNKNOWN,
    FULLSCREEN_PLAYER,
    PLAYLIST_DETAILS_SCREEN
}
