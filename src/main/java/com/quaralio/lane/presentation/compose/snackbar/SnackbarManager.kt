package com.quaralio.lane.presentation.compose.snackbar

import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class SnackbarManager {
        private val _messages = MutableStateFlow<SnackbarMessage?>(null)
        val messages: StateFlow<SnackbarMessage?> = _messages.asStateFlow()

        fun showMessage(
            message: String,
            imageUrl: String?
        ) {
            // Each new value replaces any message not yet shown. The fresh id keeps a repeated
            // identical text from being dropped as equal.
            _messages.value = SnackbarMessage.Default(message, imageUrl)
        }
    }
