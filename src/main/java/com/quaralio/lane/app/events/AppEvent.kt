package com.quaralio.lane.app.events

data class AppEvent(
    val type: EventType,
    val payload: Map<String, Any?> = emptyMap(),
    val source: EventSource = EventSource.UNKNOWN
)
