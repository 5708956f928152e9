package com.quaralio.lane.presentation.compose.comments

/**
 * Default content type lambda for LazyColumn items: no content type.
 */
internal class ItemKeyLambda : (Any?) -> Any?  {
    /**
     * Ignores the item and always returns null.
     */
    override operator fun invoke(item: Any?): Any? {
        return null
    }
}
