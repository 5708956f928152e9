/*
 * Wraps a string flow and re-emits only values of two or more characters, in upstream order.
 */
package com.quaralio.lane.presentation.compose.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryMinLength(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { value ->
            if (value.length >= 2) {
                collector.emit(value)
            }
        }
    }
}
