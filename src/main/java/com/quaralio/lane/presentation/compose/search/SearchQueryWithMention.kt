/*
 * Wraps a string flow and re-emits only values that contain @, in upstream order.
 */
package com.quaralio.lane.presentation.compose.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryWithMention(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { value ->
            if (value.contains("@")) {
                collector.emit(value)
            }
        }
    }
}
