/*
 * Cleanup result for a DisposableEffect whose dispose resets the playlist edit view model and then
 * the image upload state. It runs when the effect leaves composition or restarts.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.runtime.DisposableEffectResult
import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lane.presentation.compose.upload.UploadState

class ResetOnDispose2(
    private val playlistEditViewModel: PlaylistEditViewModel,
    private val imageUploadViewModel: ImageUploadViewModel
) : DisposableEffectResult {
    override fun dispose() {
        playlistEditViewModel.reset()
        imageUploadViewModel.resetState()
    }
}
