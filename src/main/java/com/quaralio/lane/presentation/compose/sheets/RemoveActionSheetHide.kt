/*
 * Hides the given sheet, suspending the caller until the hide animation ends or is cancelled.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.material3.SheetState

suspend fun hideRemovedActionSheet(sheetState: SheetState) = sheetState.hide()
