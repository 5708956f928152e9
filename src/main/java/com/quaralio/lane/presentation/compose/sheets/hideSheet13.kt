/*
 * Suspends until the given bottom sheet finishes hiding, then returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.material3.SheetState

suspend fun hideSheet13(sheetState: SheetState) = sheetState.hide()
