package com.quaralio.lane.data.repository

/**
 * Пометить одно уведомление как прочитанное на сервере
 */
internal suspend fun UserRepositoryImpl.markNotificationAsReadRemote(notificationId: String) {
    // Failures propagate to the caller; no local state changes here.
    api.markNotificationRead(notificationId)
}
