/*
 * Ignores its argument and always returns null, whatever is passed.
 */
package com.quaralio.lane.presentation.compose.artist

class ArtistProfileItemsDefault1 : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
