/*
 * Strips only a single leading "@", so "@@bob" becomes "@bob" and "bob" passes through unchanged.
 */
package com.quaralio.lane.presentation.compose.search

import kotlinx.coroutines.flow.FlowCollector

class SearchQueryMapCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(value.removePrefix("@"))
    }
}
