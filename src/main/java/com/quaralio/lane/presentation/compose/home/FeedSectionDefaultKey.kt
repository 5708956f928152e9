/*
 * Key function that returns null for every value it is given.
 */
package com.quaralio.lane.presentation.compose.home

internal class FeedSectionDefaultKey : Function1<Any?, Any?> {
    override operator fun invoke(index: Any?): Any? {
        return null
    }
}
