/*
 * Click handler bound to one lyrics line; invoking it passes that stored line to the callback.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.domain.model.TrackLyricsLine

internal class LyricsLineAction(
    private val onClick: (TrackLyricsLine) -> Unit,
    private val line: TrackLyricsLine
) : () -> Unit {
    override fun invoke() {
        onClick(line)
    }
}
