/*
 * Holds one immutable snapshot of the notification screen: loading flags, loaded notifications,
 * active filter, optional error text and whether more can be loaded.
 */
package com.quaralio.lane.presentation.compose.notifications

import com.quaralio.lane.domain.model.AppNotificationResponse

data class NotificationCenterUiState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val notifications: List<AppNotificationResponse>,
    val currentFilter: NotificationFilter,
    val error: String?,
    val canLoadMore: Boolean
)
