/*
 * Classifies a query as the triple (query, user search, repeated plain query) that emitSearchState
 * consumes.
 */
package com.quaralio.lane.presentation.compose.search

fun searchInputState(query: String, previousQuery: String): Triple<String, Boolean, Boolean> =
    Triple(
        query,
        query.contains("@") && query.length > 2,
        !query.contains("@") && query.isNotBlank() && query == previousQuery
    )
