package com.quaralio.lane.presentation.compose.search

/** Content type of the hint at a given index; all hints share the null type. */
private class SearchHintsDefaultLookup(
    private val items: List<String>,
) : Function1<Int, Any?> {

    /**
     * Reading the element throws for an index outside the list before null is returned.
     */
    override fun invoke(p1: Int): Any? {
        items.get(p1)
        return null
    }
}
