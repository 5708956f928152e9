package com.quaralio.lane.presentation.compose.sheets

import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel

/**
 * Building the lambda saves nothing; each invocation calls savePlaylist() once.
 */
internal fun saveListener(model: PlaylistEditViewModel): () -> Unit =
    { model.savePlaylist() }
