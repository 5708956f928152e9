/*
 * Reacts to the current upload state on each call. On success it gives the uploaded URL to the
 * comments view model, and on error it shows the message in a long toast. In both cases it then
 * resets the upload view model.
 */
package com.quaralio.lane.presentation.compose.comments

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lane.presentation.compose.upload.UploadState

internal fun handleUploadState(
    model: CommentsViewModel,
    uploadModel: ImageUploadViewModel,
    context: Context,
    state: State<UploadState>
) {
    val uploadFlow = uploadModel.uploadState

    // Any other state leaves both view models untouched.
    when (val current = state.value) {
        is UploadState.Success -> {
            // Attach the uploaded image to the comment being written
            model.onImageUploadSuccess(current.url)
            // Reset upload state
            uploadModel.resetState()
        }
        is UploadState.Error -> {
            Toast.makeText(context, current.message, Toast.LENGTH_LONG).show()
            uploadModel.resetState()
        }
        else -> { /* Other states - do nothing */ }
    }
}
