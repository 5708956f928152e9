/*
 * Accepts or declines an invitation on the server; the flow emits Loading, then Success for a
 * successful HTTP status or Error otherwise.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.RespondToInvitationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun respondToInvitation(
    invitationId: String,
    accept: Boolean,
    repository: UserRepositoryImpl
): Flow<NetworkResult<Unit>> = flow {
    emit(NetworkResult.Loading())
    val result: NetworkResult<Unit> = try {
        val request = RespondToInvitationRequest(invitationId, accept)

        val response = repository.api.respondToPlaylistInvitation(request)

        if (response.isSuccessful) {
            NetworkResult.Success(Unit)
        } else {
            // The server's error body text becomes the message; a missing body falls back to a
            // fixed text.
            val errorBody = response.errorBody()?.string() ?: "Unknown error"
            NetworkResult.Error(null, errorBody)
        }
    } catch (e: Exception) {
        val errorMessage = e.message ?: "Network error"
        // Thrown exceptions are emitted here directly, skipping the final emit.
        emit(NetworkResult.Error(null, errorMessage))
        return@flow
    }
    emit(result)
}
