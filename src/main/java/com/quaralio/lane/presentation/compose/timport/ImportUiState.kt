package com.quaralio.lane.presentation.compose.timport

import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData

// UI state of the import screen
data class ImportUiState(
    val authStep: AuthStep = AuthStep.AuthPrompt,
    val selectedPlatform: Platform? = null,
    val isPreviewLoading: Boolean = false,
    val previewPlaylist: LanePlaylistItem? = null,
    val error: String? = null,
    val isLoadingTracks: Boolean = false,
    val previewTracks: List<TrackData> = emptyList(),
    val tracksError: String? = null,
    val finalizingState: FinalizingImportState = FinalizingImportState.Idle,
    val isTelegramCodeLoading: Boolean = false,
    val telegramImportCode: String? = null,
    val isFinishingImport: Boolean = false
)
