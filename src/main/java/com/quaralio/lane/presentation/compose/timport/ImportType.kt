package com.quaralio.lane.presentation.compose.timport

/**
 * What is imported from a platform.
 */
enum class ImportType {
    LIKED_TRACKS,
    PLAYLIST,
    USER_PROFILE,
    ALL_TRACKS
}
