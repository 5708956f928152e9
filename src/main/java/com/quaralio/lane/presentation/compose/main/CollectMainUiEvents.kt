package com.quaralio.lane.presentation.compose.main

import androidx.navigation.NavHostController

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

internal suspend fun collectMainUiEvents(
    viewModel: MainViewModel,
    sheetViewModel: SheetViewModel,
    navController: NavHostController
) {
    // Suspends until uiEvents completes or the calling coroutine is cancelled.
    viewModel.uiEvents.collect(MainUiEventCollector(navController, sheetViewModel))
}
