/*
 * Maps each user value to its search history. A null user yields an empty list, so downstream
 * never receives null.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryMapCollector(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        downstream.emit(value?.searchHistory ?: emptyList())
    }
}
