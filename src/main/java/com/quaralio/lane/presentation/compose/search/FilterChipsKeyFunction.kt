package com.quaralio.lane.presentation.compose.search

/** Default content type of the filter chips: every chip has the same, null, type. */
private class FilterChipsKeyFunction : Function1<SearchFilter, Any?> {

    /**
     * Returning null gives every chip the same content type.
     */
    override fun invoke(item: SearchFilter): Any? {
        return null
    }
}
