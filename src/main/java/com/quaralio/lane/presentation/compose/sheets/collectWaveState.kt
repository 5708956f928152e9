/*
 * Turns each wave state into sheet and screen actions. Loading closes both sheets and shows a
 * snackbar with the track image. Success closes the sheet and opens the playlist screen. An error
 * shows a long toast that starts with the caller's prefix, and Idle does nothing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quaralio.lane.presentation.compose.sheets

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.material3.SheetState
import androidx.navigation.NavController
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.wave.WaveUiState
import com.quaralio.lane.presentation.compose.wave.WaveViewModel
import com.quaralio.lane.presentation.navigation.PlaylistDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Collects wave state for GlobalActionBottomSheet: shows progress, opens the playlist or reports an error
suspend fun collectWaveState(
    waveViewModel: WaveViewModel,
    sheetViewModel: SheetViewModel,
    mainViewModel: MainViewModel,
    resources: Resources,
    scope: CoroutineScope,
    context: Context,
    errorPrefix: String,
    sheetState: SheetState,
    navController: NavController
) {
    // Suspends until the collection ends or the calling coroutine is cancelled, handling states
    // one at a time in the order they are emitted.
    waveViewModel.uiState.collect { state ->
        when (state) {
            is WaveUiState.Loading -> {
                sheetViewModel.hide()
                mainViewModel.hideSheet()

                val textLoading = resources.getString(R.string.toast_finding_wave)
                sheetViewModel.snackbarManager.showMessage(
                    textLoading,
                    state.trackImage
                )
            }

            is WaveUiState.Success -> {
                sheetViewModel.hide()

                // Hiding the sheet suspends while it animates, so it runs in the given scope
                // without holding up the collector, and navigation waits until the hide finishes.
                scope.launch {
                    sheetState.hide()

                    navController.navigate(PlaylistDetails(state.playlist.playlistId))
                }
            }

            is WaveUiState.Idle -> Unit

            is WaveUiState.Error -> {
                // With prefix "Error:" and message "timeout", the toast reads "Error: timeout".
                val message = "$errorPrefix ${state.message}"
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
