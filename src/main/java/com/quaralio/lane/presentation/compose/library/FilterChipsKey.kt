/*
 * Maps any argument to null, so every call returns null.
 */
package com.quaralio.lane.presentation.compose.library

import kotlin.jvm.functions.Function1

class FilterChipsKey : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
