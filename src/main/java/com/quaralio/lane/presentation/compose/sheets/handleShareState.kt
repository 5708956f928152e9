/*
 * Reacts once to the current share state instead of observing it. A successful playlist or album
 * link opens the system share chooser and closes the sheet. An error for anything but a track
 * shows a short toast. Each handled case resets the view model state to Idle, so the same result
 * is not acted on twice.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quaralio.lane.presentation.compose.sheets

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import com.quaralio.lane.presentation.compose.share.ShareState
import com.quaralio.lane.presentation.compose.share.ShareType
import com.quaralio.lane.presentation.compose.share.ShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Handles share-link results for playlists and albums and resets the share state
fun handleShareState(
    context: Context,
    messageValue: String,
    shareViewModel: ShareViewModel,
    scope: CoroutineScope,
    shareState: State<ShareState>,
    sheetState: SheetState,
    sheetViewModel: SheetViewModel
) {
    val mutableShareState = shareViewModel.mutableState

    when (val state = shareState.value) {
        is ShareState.Success -> {
            // Track successes are neither shared nor reset here.
            if (state.type == ShareType.PLAYLIST || state.type == ShareType.ALBUM) {
                val link = "https://share-links.example/${state.shareItem.id}"

                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, link)
                }

                // messageValue becomes the chooser title, and the link is sent as plain text in
                // EXTRA_TEXT.
                context.startActivity(Intent.createChooser(intent, messageValue))

                mutableShareState.value = ShareState.Idle
                // The sheet is hidden after the chooser starts, and its content is cleared when the
                // hide completes.
                scope.launch { sheetState.hide() }.invokeOnCompletion { sheetViewModel.hide() }
            }
        }

        is ShareState.Error -> {
            // Track errors keep their state and show no toast.
            if (state.type != ShareType.TRACK) {
                Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
                mutableShareState.value = ShareState.Idle
            }
        }

        else -> {}
    }
}
