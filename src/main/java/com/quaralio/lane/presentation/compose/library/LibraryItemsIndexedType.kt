package com.quaralio.lane.presentation.compose.library

import kotlin.jvm.functions.Function1

/**
 * Per-index content-type lookup whose result is always null.
 */
class LibraryItemsIndexedType(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        // Only the bounds check of the lookup matters; no content type is returned.
        items[i]
        return null
    }
}
