/*
 * Builds a text-change callback that stores the description only while it fits within 150
 * characters.
 */
package com.quaralio.lane.presentation.compose.sheets

import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel

internal fun descriptionListener(model: PlaylistEditViewModel): (String) -> Unit =
    { value ->
        if(value.length <= 150)
        model.mutableDescription.value = value }
