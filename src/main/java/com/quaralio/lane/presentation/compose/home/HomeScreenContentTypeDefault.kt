package com.quaralio.lane.presentation.compose.home

/**
 * All indices give a null content type, so no row type differs.
 */
internal class HomeScreenContentTypeDefault(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is given.
        items[index]
        return null
    }
}
