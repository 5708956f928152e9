/*
 * Implements a function from an index that throws NullPointerException on every call.
 */
package com.quaralio.lane.presentation.compose.library

import kotlin.jvm.functions.Function1

class FilterChipsContentType : Function1<Int, Any> {
    override fun invoke(index: Int): Any = throw NullPointerException()
}
