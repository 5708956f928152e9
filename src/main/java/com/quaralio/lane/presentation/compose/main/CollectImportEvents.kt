/*
 * Feeds every import event into one ImportEventCollector, which turns it into navigation or sheet
 * changes.
 */
package com.quaralio.lane.presentation.compose.main

import androidx.navigation.NavHostController

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.compose.timport.ImportViewModel

internal suspend fun collectImportEvents(
    viewModel: ImportViewModel,
    sheetViewModel: SheetViewModel,
    navController: NavHostController
) {
    // Returns only when the events flow ends or this coroutine is cancelled.
    viewModel.events.collect(ImportEventCollector(navController, sheetViewModel))
}
