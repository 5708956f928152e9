package com.quaralio.lane.app.playback

/** Listens for app events to synchronize player updates. */
internal suspend fun MusicPlayerController.listenForAppEvents() {
    // Events are handled one at a time, in order, until the flow ends or is cancelled.
    appEvents.events.collect { event ->
        handleAppEvent(event)
    }
}
