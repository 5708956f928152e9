/*
 * Returns the effect mapped to a key, or ORIGINAL when there is none.
 */
package com.quaralio.lane.presentation.compose.player

internal class CurrentTrackEffectFunction {
    operator suspend fun invoke(key: String, effects: Map<String, TrackEffect>): TrackEffect {
        return effects[key] ?: TrackEffect.ORIGINAL
    }
}
