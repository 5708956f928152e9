package com.quaralio.lane.presentation.compose.timport

/**
 * Steps of the web-login import: the prompt, the login page, the preview load, or an error.
 */
enum class AuthStep {
    AuthPrompt,
    AuthLoading,
    WebView,
    LoadingPreview,
    Error
}
