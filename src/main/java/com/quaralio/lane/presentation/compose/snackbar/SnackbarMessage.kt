/*
 * Describes what the snackbar shows: either plain text with an optional image, or a whole app
 * notification; both default to a short duration.
 */
package com.quaralio.lane.presentation.compose.snackbar

import androidx.compose.material3.SnackbarDuration
import com.quaralio.lane.domain.model.AppNotificationResponse
import java.util.UUID

sealed interface SnackbarMessage {
    val duration: SnackbarDuration

    data class Default(
        val message: String,
        val imageUrl: String?,
        override val duration: SnackbarDuration = SnackbarDuration.Short,
        val id: UUID = UUID.randomUUID()
    ) : SnackbarMessage

    data class Notification(
        val notification: AppNotificationResponse,
        override val duration: SnackbarDuration = SnackbarDuration.Short,
        val id: UUID = UUID.randomUUID()
    ) : SnackbarMessage
}
