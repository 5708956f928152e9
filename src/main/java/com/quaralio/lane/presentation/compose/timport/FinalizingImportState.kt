package com.quaralio.lane.presentation.compose.timport

/**
 * Progress of adding the previewed tracks to a playlist.
 */
enum class FinalizingImportState {
    Idle,
    Importing,
    Success,
    Error
}
