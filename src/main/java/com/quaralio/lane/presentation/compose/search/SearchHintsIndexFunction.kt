package com.quaralio.lane.presentation.compose.search

/** Key by index for the hint list, which has no key function; never called. */
private class SearchHintsIndexFunction : Function1<Int, Any?> {

    /**
     * Throws NullPointerException if it is ever invoked.
     */
    override fun invoke(p1: Int): Any? {
        throw NullPointerException()
    }
}
