/*
 * Supplies a key selector that returns null for every item.
 */
package com.quaralio.lane.presentation.compose.search

internal class UserSearchNullKeyFunction : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
