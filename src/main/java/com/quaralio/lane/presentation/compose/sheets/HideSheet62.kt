/*
 * Invoking this hides the bottom sheet of the given SheetState and suspends until done.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.material3.SheetState

internal class HideSheet62(private val sheetState: SheetState) {
    suspend operator fun invoke() = sheetState.hide()
}
