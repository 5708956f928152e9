package com.quaralio.lane.presentation.compose.library

import kotlin.jvm.functions.Function1

/**
 * Per-index lookup over filters whose result is always null.
 */
class FilterChipsItemAt(
    private val filters: List<LibraryFilter>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Only the bounds check of the lookup matters; no content type is returned.
        filters[index]
        return null
    }
}
