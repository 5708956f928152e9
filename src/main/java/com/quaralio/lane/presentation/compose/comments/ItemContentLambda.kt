package com.quaralio.lane.presentation.compose.comments


/**
 * Key lambda for LazyColumn items: maps an index to the key of the item at it.
 */

internal class ItemContentLambda(
    private val content: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int) : Any? {
        // Throws IndexOutOfBoundsException for an index outside items; the result is what content
        // returns.
        val item = items[index]
        return content.invoke(item)
    }
}
