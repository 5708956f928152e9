/*
 * Wraps the status string in a request and sends it to the server.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.SetStatusTrackRequest

internal suspend fun setStatusTrack(repository: UserRepositoryImpl, status: String) {
    repository.api.setStatusTrack(SetStatusTrackRequest(status))
}
