/*
 * Keeps the set of active playlist download session ids in a state flow and exposes a per-session
 * boolean flow derived from it. setSessionActive replaces the whole set each time it is called.
 */
package com.quaralio.lane.app.playback

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class PlaylistDownloadSessionManager @Inject constructor() {
    private val activeSessions = MutableStateFlow<Set<String>>(emptySet())

    fun isSessionActiveFlow(sessionId: String): Flow<Boolean> {
        return SessionActiveFlow(activeSessions, sessionId)
    }

    fun setSessionActive(sessionId: String, active: Boolean) {
        // A copy is modified and assigned. Adding an id that is already present still assigns an
        // equal set, which StateFlow does not re-emit.
        val current = activeSessions.value.toMutableSet()
        if (active) {
            current.add(sessionId)
        } else {
            current.remove(sessionId)
        }
        activeSessions.value = current
    }

    private class SessionActiveFlow(
        private val upstream: Flow<Set<String>>,
        private val sessionId: String
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(SessionActiveCollector(collector, sessionId))
        }
    }

    private class SessionActiveCollector(
        private val collector: FlowCollector<Boolean>,
        private val sessionId: String
    ) : FlowCollector<Set<String>> {
        override suspend fun emit(value: Set<String>) {
            // Emits once for every upstream set, with no de-duplication. For example, going from
            // {a} to {a, b} emits true again for a.
            collector.emit(sessionId in value)
        }
    }
}
