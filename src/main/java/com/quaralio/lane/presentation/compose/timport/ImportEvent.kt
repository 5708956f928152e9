package com.quaralio.lane.presentation.compose.timport

/**
 * One-shot navigation from ImportViewModel: to the preview, or to the playlist the tracks went to.
 */
sealed interface ImportEvent {
    data class NavigateToPreview(val platform: Platform) : ImportEvent
    data class ImportFinished(val playlistId: String) : ImportEvent
}
