package com.quaralio.lane.presentation.compose.search

/** Content type of the hint at a given index; all hints share the null type. */
private class SearchHintsItemLookup(
    /** Previous search query strings shown in the hint list. */
    private val items: List<String>,
) : Function1<Int, Any?> {

    /**
     * Reading the element throws IndexOutOfBoundsException for an index outside the list.
     */
    override fun invoke(p1: Int): Any? {
        items.get(p1)
        return null
    }
}
