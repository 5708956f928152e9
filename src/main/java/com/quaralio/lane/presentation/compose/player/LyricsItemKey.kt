/*
 * Gets each row's key from keyFunction, given its index and line; a null key fails the cast.
 */
package com.quaralio.lane.presentation.compose.player


internal class LyricsItemKey(
    private val keyFunction: (Int, Any?) -> Any?,
    private val lines: List<Any?>
) : (Int) -> Any {
    public override fun invoke(index: Int): Any {
        val item = lines[index]
        return keyFunction(index, item) as Any
    }
}
