/*
 * Applies the kind function to the list item at an index and returns its result.
 */
package com.quaralio.lane.presentation.compose.notifications


internal class ItemKeyAt(
    private val kind: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return kind(items[index])
    }
}
