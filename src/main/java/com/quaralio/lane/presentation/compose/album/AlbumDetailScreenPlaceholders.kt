/*
 * Loading placeholders for a lazy list: placeholderList emits five full-width
 * HistoryItemPlaceholder rows padded 8dp at each side, and spacer adds a fixed 60dp gap.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaralio.lane.presentation.compose.other.HistoryItemPlaceholder

@Composable
fun LazyItemScope.placeholderList() {
    // All five rows sit inside the single lazy item that calls this, so they scroll together as
    // one block.
    repeat(5) {
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            HistoryItemPlaceholder()
        }
    }
}

@Composable
fun LazyItemScope.spacer() {
    Spacer(modifier = Modifier.size(60.dp))
}
