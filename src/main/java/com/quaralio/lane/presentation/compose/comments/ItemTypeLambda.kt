package com.quaralio.lane.presentation.compose.comments

/**
 * Content type lambda for LazyColumn items.
 */

internal class ItemTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though null is returned.
        items[index]
        return null
    }
}
