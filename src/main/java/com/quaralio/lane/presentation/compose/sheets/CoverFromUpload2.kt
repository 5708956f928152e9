/*
 * Copies the URL of a successful upload into the edit model's cover URL and ignores every other
 * upload state.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.runtime.State

import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel
import com.quaralio.lane.presentation.compose.upload.UploadState

internal suspend fun coverFromUpload2(
    model: PlaylistEditViewModel,
    state: State<UploadState>,
) {
    // A local copy lets the Success check smart-cast, which reading the State property directly
    // would not.
    val s = state.value
    if (s is UploadState.Success) model.mutableCoverUrl.value = s.url
}
