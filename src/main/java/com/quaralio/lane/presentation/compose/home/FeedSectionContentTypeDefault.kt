package com.quaralio.lane.presentation.compose.home

/**
 * Every index yields a null content type, so all rows share one.
 */
internal class FeedSectionContentTypeDefault(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is given.
        items[index]
        // This is reached only for an in-range index, since the lookup above throws otherwise.
        return null
    }
}
