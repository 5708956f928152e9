/*
 * Turns an item key function into an index-based one by looking up the item first.
 */
package com.quaralio.lane.presentation.compose.home


internal class FeedSectionKeyAt(
    private val keyFunction: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        return keyFunction.invoke(items[index])
    }
}
