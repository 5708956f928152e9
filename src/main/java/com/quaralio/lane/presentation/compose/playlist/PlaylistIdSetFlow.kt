/*
 * Converts each id list from the source into a set, one emission per list.
 */
package com.quaralio.lane.presentation.compose.playlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PlaylistIdSetFlow(
    private val source: Flow<List<String>>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // For example, [a, b, a] becomes {a, b}, keeping first-seen order.
        source.collect { collector.emit(it.toSet()) }
    }
}
