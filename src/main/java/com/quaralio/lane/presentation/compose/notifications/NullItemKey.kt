/*
 * Ignores its argument and always returns null as the key.
 */
package com.quaralio.lane.presentation.compose.notifications

internal class NullItemKey : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
