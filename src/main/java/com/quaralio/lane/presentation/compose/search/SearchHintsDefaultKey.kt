package com.quaralio.lane.presentation.compose.search

/** Default content type of the hint items: every hint has the same, null, type. */
private class SearchHintsDefaultKey : Function1<String, Any?> {

    /**
     * Returning null gives every hint the same content type.
     */
    override fun invoke(item: String): Any? {
        return null
    }
}
