/*
 * Wraps the ids and query into one request, sends it to the server and returns its list of
 * resolved artists.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.ResolveArtistResponse
import com.quaralio.lane.domain.model.ResolveArtistsRequest

internal suspend fun resolveArtists(
    repository: UserRepositoryImpl,
    query: String,
    ids: List<String>
): List<ResolveArtistResponse> {
    val request = ResolveArtistsRequest(ids, query)
    return repository.api.resolveArtists(request)
}
