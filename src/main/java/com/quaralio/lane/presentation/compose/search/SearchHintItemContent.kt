package com.quaralio.lane.presentation.compose.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Hint list item composable: previous-search row with horizontal padding,
 * followed by a small spacer.
 *
 * @param items list of all previous searches
 * @param onHintSelected callback when a hint is tapped
 */
private class SearchHintItemContent(
    private val items: List<String>,
    private val onHintSelected: OnTrackSelected,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be in range for items, or this throws.
        val hint = items[index]
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The callback receives the tapped hint's own text.
            HintItem(hint) { onHintSelected(hint) }
        }
        // Puts a 4 dp gap below each hint row.
        Spacer(Modifier.height(4.dp))
    }
}

/** Called with the text of the chosen hint. */
typealias OnTrackSelected = (String) -> Unit
