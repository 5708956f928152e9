/*
 * Holds one process-wide, nullable media cache reference, which is null until assigned.
 */
package com.quaralio.lane.app.utils

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.SimpleCache

@UnstableApi
object VideoCache {
    @Volatile
    var cache: SimpleCache? = null
}
