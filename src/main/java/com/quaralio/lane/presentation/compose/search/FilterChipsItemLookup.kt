package com.quaralio.lane.presentation.compose.search

/** Content type of the filter chip at a given index; all chips share the null type. */
private class FilterChipsItemLookup(
    /** Filters the LazyRow iterates over. */
    private val items: Array<Any?>,
) : Function1<Int, Any?> {

    /**
     * Reading the element throws for an index outside the array before null is returned.
     */
    override fun invoke(p1: Int): Any? {
        items.get(p1)
        return null
    }
}
