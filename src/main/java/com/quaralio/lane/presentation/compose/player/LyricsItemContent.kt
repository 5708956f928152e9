/*
 * Renders one lazy-list row of lyrics. It records whether the scope and index changed, and skips
 * when Compose allows. Otherwise it draws the line at that index with LyricLine, marked selected
 * when the index equals selectedIndex. A click passes that line to the callback through a
 * remembered LyricsLineAction.
 */
package com.quaralio.lane.presentation.compose.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.quaralio.lane.domain.model.TrackLyricsLine

internal class LyricsItemContent(
    private val selectedIndex: Int,
    private val lines: List<Any?>,
    private val onLineClick: (TrackLyricsLine) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    public override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs the masked flags to equal 146. With changed 0 and both inputs unchanged,
        // dirty is 2 or 16 = 18, the masked value is 18, and the body still runs.
        if (!composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Throws if the entry at index is not a TrackLyricsLine.
        val line = lines[index] as TrackLyricsLine
        composer.startReplaceGroup(-1932823351)
        val words = line.words
        val isSelected = index == selectedIndex
        // The click action is remembered and rebuilt only when the callback or the line changes.
        val inputsChanged = composer.changed(onLineClick) or composer.changed(line)
        var action = composer.rememberedValue()
        if (inputsChanged || action === Composer.Empty) {
            action = LyricsLineAction(onLineClick, line)
            composer.updateRememberedValue(action)
        }
        @Suppress("UNCHECKED_CAST")
        LyricLine(text = words, isSelected = isSelected, onClick = action as () -> Unit, composer)
        composer.endReplaceGroup()
    }
}
