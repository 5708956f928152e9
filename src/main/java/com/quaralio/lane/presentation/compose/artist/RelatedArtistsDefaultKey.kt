/*
 * Index-to-key function that returns null for every index it receives.
 */
package com.quaralio.lane.presentation.compose.artist

class RelatedArtistsDefaultKey : (Int) -> Any? {
    override fun invoke(it: Int): Any? = null
}
