/*
 * Wraps a string flow and re-emits only values of two or more characters that contain no @.
 */
package com.quaralio.lane.presentation.compose.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryWithoutMention(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { value ->
            if (value.length > 1 && !value.contains("@")) {
                collector.emit(value)
            }
        }
    }
}
