/*
 * Holds at most one snackbar message for the whole app in a StateFlow that the UI collects; each
 * show call replaces the current value, and clear sets it to null.
 */
package com.quaralio.lane.presentation.compose.snackbar

import com.quaralio.lane.domain.model.AppNotificationResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class SnackbarManager @Inject constructor() {
        private val _messages = MutableStateFlow<SnackbarMessage?>(null)
        val messages: StateFlow<SnackbarMessage?> = _messages.asStateFlow()

        fun showMessage(
            message: String,
            imageUrl: String?
        ) {
            // Replacing the value drops any message not yet shown; the random id in each new
            // message keeps a repeat of the same text from being equal and skipped.
            _messages.value = SnackbarMessage.Default(message, imageUrl)
        }
    
        /** Shows a pushed notification in the top snackbar. */
        fun showNotification(notification: AppNotificationResponse) {
            _messages.value = SnackbarMessage.Notification(notification)
        }

        /** Removes the message on screen once its time is up. */
        fun clear() {
            _messages.value = null
        }
    }
