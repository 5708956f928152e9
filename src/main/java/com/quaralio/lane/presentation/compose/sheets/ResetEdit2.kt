/*
 * Suspending wrapper that delegates to the model's reset() to clear editing state.
 */
package com.quaralio.lane.presentation.compose.sheets

import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel

internal suspend fun resetEdit2(model: PlaylistEditViewModel) {
    model.reset()
}
