/*
 * Loads track data for a list of track ids from the API, passing the user id as the prefetch
 * argument.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.TrackIds

private suspend fun UserRepositoryImpl.fetchNetworkTracks(
    tracksId: List<String>,
    userId: String
): List<TrackData> {
    return api.getTracksByIds(
        songIds = TrackIds(trackIds = tracksId),
        prefetch = userId
    )
}
