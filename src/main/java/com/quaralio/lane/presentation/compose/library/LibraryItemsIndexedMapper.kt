/*
 * Turns an index into router's result for that index and its list element.
 */
package com.quaralio.lane.presentation.compose.library

import kotlin.jvm.functions.Function1

class LibraryItemsIndexedMapper(
    private val router: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(i: Int): Any = router.invoke(i, items[i])
}
