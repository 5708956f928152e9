/*
 * Returns a title-change callback that accepts new text only up to 40 characters.
 */
package com.quaralio.lane.presentation.compose.sheets

import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel

internal fun titleListener2(model: PlaylistEditViewModel): (String) -> Unit =
    { value ->
        if(value.length <= 40)
        model.mutableTitle.value = value }
