/*
 * Applies main-screen UI events: a new badge replaces the sheet content, a premium success opens
 * its screen, and an effect-limit event shows a sheet only when a user is attached.
 */
package com.quaralio.lane.presentation.compose.main

import androidx.navigation.NavHostController

import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.navigation.PremiumSuccess

import kotlinx.coroutines.flow.FlowCollector

internal class MainUiEventCollector(
    private val navController: NavHostController,
    private val sheetViewModel: SheetViewModel
) : FlowCollector<MainUiEvent> {
    override suspend fun emit(value: MainUiEvent) {
        when (value) {
            is MainUiEvent.ShowNewBadge -> sheetViewModel.contentState.value = SheetContent.NewBadge(value.badge)
            MainUiEvent.NavigateToPremiumSuccess -> navController.navigate(PremiumSuccess) {
                // Does not stack a second PremiumSuccess when it is already on top.
                launchSingleTop = true
            }
            is MainUiEvent.ShowEffectLimit -> value.user?.let { sheetViewModel.showEffectLimitReached(it) }
        }
    }
}
