/*
 * Persists the chosen preset name and its gain list through the user cache data store in one
 * suspending call.
 */
package com.quaralio.lane.presentation.compose.player

internal class ApplyEqualizerPresetJob(
    private val viewModel: PlayerViewModel,
    private val presetName: String,
    private val gains: List<Float>
) {

    suspend fun run() {
        viewModel.userCacheDataStore.saveEqualizerState(presetName, gains)
    }
}
