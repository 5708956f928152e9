package com.welverio.dlplayer

interface Disposable {
    /**
     * Destroy / release welveRio's allocated resources.
     */
    fun destroy()

    companion object {
        /**
         * Destroy / release welveRio's allocated resources.
         */
        fun destroy(vararg objects: Any?) {
            // Nulls and non-Disposable values are skipped; a throwing destroy stops the rest.
            objects
                .filterIsInstance<Disposable>()
                .forEach { it.destroy() }
        }
    }
}
