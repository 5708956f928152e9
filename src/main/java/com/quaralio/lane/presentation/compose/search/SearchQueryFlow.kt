/*
 * Yields the source's queries with one leading "@" removed by routing each value through
 * SearchQueryMapCollector.
 */
package com.quaralio.lane.presentation.compose.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryFlow(
    private val source: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SearchQueryMapCollector(collector))
    }
}
