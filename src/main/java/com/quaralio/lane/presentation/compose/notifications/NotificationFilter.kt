package com.quaralio.lane.presentation.compose.notifications

/** The chips over the notification list; the name is sent to the server as the filter. */
enum class NotificationFilter {
    All,
    Comments,
    Subscriptions
}
