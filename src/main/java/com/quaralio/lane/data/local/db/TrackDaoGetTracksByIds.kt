/*
 * Delegates to TrackDao_Impl.getTracksByIds, passing ids unchanged and returning its result.
 */
package com.quaralio.lane.data.local.db

suspend fun getTracksByIdsBlock(
    trackDaoImpl: TrackDao_Impl,
    ids: List<String>
): List<TrackEntity>  {
    return trackDaoImpl.getTracksByIds(ids)
}
