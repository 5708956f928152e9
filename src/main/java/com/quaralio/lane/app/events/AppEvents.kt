package com.quaralio.lane.app.events

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide event bus: view models, the player and the services publish here and every
 * collector of [events] sees each event once, in order. Events sent while nobody collects are
 * dropped, as with any hot flow.
 */
@Singleton
class AppEvents @Inject constructor() {
    private val _events = MutableSharedFlow<AppEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<AppEvent> = _events.asSharedFlow()

    fun emit(type: EventType, payload: Map<String, Any?> = emptyMap(), source: EventSource = EventSource.UNKNOWN) {
        _events.tryEmit(AppEvent(type, payload, source))
    }
}
