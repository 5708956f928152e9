/*
 * Requests the next page of candles only while the screen is visible, more candles remain, and no
 * load is running.
 */
package com.quaralio.lane.presentation.compose.rip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
private fun ConfirmationScreenContentEffect(
    state: RipUiState,
    onLoadMore: () -> Unit,
    isVisible: State<Boolean>
) {
    // Keying on all three values re-runs the check whenever any of them changes. For example, when
    // isLoadingCandles returns to false after a load, the next page is requested.
    LaunchedEffect(state.canLoadMoreCandles, state.isLoadingCandles, isVisible.value) {
        if (
            isVisible.value &&
            state.canLoadMoreCandles &&
            !state.isLoadingCandles
        ) {
            onLoadMore()
        }
    }
}
