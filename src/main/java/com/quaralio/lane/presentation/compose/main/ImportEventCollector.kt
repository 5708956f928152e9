/*
 * Turns import events into navigation. A preview request hides the sheet first, then opens
 * ImportPreview for the event's platform. A finished import opens the new playlist's details and
 * clears the import screens beneath it. The collector holds only the controller and sheet view
 * model it is given, so one instance can handle every event of a collection.
 */
package com.quaralio.lane.presentation.compose.main

import androidx.navigation.NavHostController

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.compose.timport.ImportEvent
import com.quaralio.lane.presentation.navigation.ImportFromPlatforms
import com.quaralio.lane.presentation.navigation.ImportPreview
import com.quaralio.lane.presentation.navigation.PlaylistDetails

import kotlinx.coroutines.flow.FlowCollector

internal class ImportEventCollector(
    private val navController: NavHostController,
    private val sheetViewModel: SheetViewModel
) : FlowCollector<ImportEvent> {
    override suspend fun emit(value: ImportEvent) {
        when (value) {
            is ImportEvent.NavigateToPreview -> {
                sheetViewModel.hide()
                navController.navigate(ImportPreview(platform = value.platform))
            }
            is ImportEvent.ImportFinished -> {
                // Removes everything from ImportFromPlatforms (where the import flow starts) up,
                // itself included, so going back from the new playlist skips the import flow.
                navController.navigate(PlaylistDetails(value.playlistId)) {
                    popUpTo<ImportFromPlatforms> { inclusive = true }
                }
            }
        }
    }
}
