/*
 * Returns null as the content type for every index, though it still reads the item first.
 */
package com.quaralio.lane.presentation.compose.notifications

internal class NullContentTypeAt(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
