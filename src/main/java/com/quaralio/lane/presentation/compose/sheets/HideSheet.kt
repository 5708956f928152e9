/*
 * Hides a Material 3 sheet, suspending until hiding finishes or is cancelled.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheet(state: SheetState) {
    state.hide()
}
