/*
 * Key function that ignores its argument and always returns null.
 */
package com.quaralio.lane.presentation.compose.home

internal class HomeScreenDefaultKey : Function1<Any?, Any?> {
    override operator fun invoke(index: Any?): Any? {
        return null
    }
}
