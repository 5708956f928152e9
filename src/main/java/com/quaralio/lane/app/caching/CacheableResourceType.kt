package com.quaralio.lane.app.caching

/**
 * Kinds of remote resources the ResourceCacheWorker warms; passed to the worker by name.
 */
enum class CacheableResourceType {
    BADGES
}
