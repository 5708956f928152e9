/*
 * Gets one page of notifications, with the caller's filter string passed on to the api.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.AppNotificationResponse
import com.quaralio.lane.domain.model.PaginatedResult

suspend fun UserRepositoryImpl.getNotifications(
	page: Int,
	limit: Int,
	filter: String
): PaginatedResult<AppNotificationResponse> {
	// The named arguments send the caller's limit to the api as pageSize, so the two names mean
	// the same value.
	return this.api.getNotifications(
		page = page,
		pageSize = limit,
		filter = filter
	)
}
