package com.quaralio.lane.presentation.compose.home

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/**
 * Holds no state, so any effect with nothing acquired can return it.
 */
internal class HomeScreenPauseOrDisposeResult : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        // Nothing to undo on pause or dispose.
    }
}
