package com.quaralio.lane.data.repository

/**
 * Пометить все уведомления как прочитанные на сервере
 */
internal suspend fun UserRepositoryImpl.markAllNotificationsAsReadRemote() {
    // Failures propagate to the caller; no local state changes here.
    api.markAllNotificationsRead()
}
