/*
 * Emits Loading, then the outcome of asking the API to remove one user from a playlist's
 * collaborators: Success for a successful response, otherwise an Error carrying the response's
 * error body text.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<Unit>>.collectRemoveCollaborator(
    repository: PlaylistRepositoryImpl,
    playlistId: String,
    userId: String
) {
    with(repository) {
        emit(NetworkResult.Loading())

        val result: NetworkResult<Unit> = try {
            val response = userApi.removeCollaborator(
                playlistId = playlistId,
                targetUserId = userId
            )

            if (response.isSuccessful) {
                NetworkResult.Success(Unit)
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                NetworkResult.Error(null, errorBody)
            }

        } catch (e: Exception) {
            // A thrown exception emits its own Error and returns, so the emit below runs only for
            // a completed response.
            emit(NetworkResult.Error(null, e.message ?: "Network error"))
            return@with
        }
        emit(result)
    }
}
