/*
 * Saves the given band values as the equalizer state named Custom.
 */
package com.quaralio.lane.presentation.compose.player

internal suspend fun PlayerViewModel.saveCustomEqualizerRoutine(equalizerBands: List<Float>) {
    userCacheDataStore.saveEqualizerState(
        "Custom",
        equalizerBands
    )
}
