/*
 * Serves as the cleanup result of a DisposableEffect. When the effect leaves composition or its
 * keys change, dispose resets the playlist edit view model and then the image upload state.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.runtime.DisposableEffectResult
import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lane.presentation.compose.upload.UploadState

class ResetOnDispose(
    private val playlistEditViewModel: PlaylistEditViewModel,
    private val imageUploadViewModel: ImageUploadViewModel
) : DisposableEffectResult {
    override fun dispose() {
        playlistEditViewModel.reset()
        imageUploadViewModel.resetState()
    }
}
