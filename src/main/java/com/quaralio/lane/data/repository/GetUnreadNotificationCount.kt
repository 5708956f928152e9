/*
 * Fetches the unread notification count directly from the repository's API, with no cache
 * fallback.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.UnreadCountResponse

suspend fun getUnreadNotificationCount(
    repository: UserRepositoryImpl
): UnreadCountResponse {
    return repository.api.getUnreadNotificationCount()
}
