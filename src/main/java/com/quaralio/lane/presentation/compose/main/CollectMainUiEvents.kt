package com.quaralio.lane.presentation.compose.main

import androidx.navigation.NavHostController

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

internal suspend fun collectMainUiEvents(
    viewModel: MainViewModel,
    sheetViewModel: SheetViewModel,
    navController: NavHostController
) {
    // Suspends until uiEventFlow completes or the calling coroutine is cancelled.
    viewModel.uiEventFlow.collect(MainUiEventCollector(navController, sheetViewModel))
}
