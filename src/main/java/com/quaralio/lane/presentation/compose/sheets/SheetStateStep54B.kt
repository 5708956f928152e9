@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.material3.SheetState

/**
 * Suspends, so it must be called from a coroutine; returns when hide() returns.
 */
suspend fun sheetStateStep54B(sheetState: SheetState) {
    sheetState.hide()
}
