/*
 * Continuation that keeps the repository, a playlist list and the last resumed result between
 * suspensions, and passes itself back to refreshCache on each resume.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RefreshCacheContinuation(
    @JvmField val repository: PlaylistRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var playlists: List<LanePlaylistItem>? = null

    @JvmField
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the highest bit of stateFlags on every resume.
        this.stateFlags = stateFlags or Int.MIN_VALUE
        return repository.refreshCache(this)
    }
}
