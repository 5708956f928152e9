/*
 * Turns a flow of a possibly absent user into that user's search history list by passing each item
 * to SearchHistoryMapCollector.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryFlow(
    private val source: Flow<User?>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(SearchHistoryMapCollector(collector))
    }
}
