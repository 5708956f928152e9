/*
 * Opens the system share chooser with a plain-text link built from the share item's id, once
 * sharing was requested and the share state is Success.
 */
package com.quaralio.lane.presentation.compose.player

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.share.ShareState

internal fun shareTrack(context: Context, sharing: MutableState<Boolean>, shareState: State<ShareState>) {
    // If the state isn't Success yet, nothing happens and the flag stays set, so a later call can
    // still finish the share.
    if (sharing.value && shareState.value is ShareState.Success) {
        val shareItem = (shareState.value as ShareState.Success).shareItem
        val url = "https://share.example/${shareItem.id}"
        
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        context.startActivity(
            Intent.createChooser(intent, context.getString(R.string.share_track_title))
        )
        // Clearing the flag stops a later call with the same Success state from opening the
        // chooser again.
        sharing.value = false
    }
}
