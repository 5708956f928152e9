/*
 * Prebuilds six composable lambdas for the playlist detail screen. Three are lazy list items: an
 * empty-playlist view, a run of history placeholders and a 60dp spacer. The other three are two
 * more-options icons and an empty search history view. All are top-level values created once and
 * shared by every composition. Four of them call the three private composables defined below.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.quaralio.lane.presentation.compose.other.HistoryItemPlaceholder

// Shared composable lambdas; the runtime tells them apart by their keys.
@JvmField
val emptyPlaylistItemContent: ComposableLambda = composableLambdaInstance(
    -652091612,
    false,
    @Composable { scope: LazyItemScope ->
        EmptyPlaylistView()
    }
)

@JvmField
val historyPlaceholdersItemContent: ComposableLambda = composableLambdaInstance(
    1316383265,
    false,
    @Composable { scope: LazyItemScope ->
        HistoryPlaceholders()
    }
)

@JvmField
val bottomSpacerItemContent: ComposableLambda = composableLambdaInstance(
    -177266747,
    false,
    @Composable { scope: LazyItemScope ->
        EmptyPlaylistSpacer()
    }
)

@JvmField
val moreOptionsIconContent: ComposableLambda = composableLambdaInstance(
    1079730081,
    false,
    @Composable { MoreOptionsIcon() }
)

/**
 * Draws exactly what moreOptionsIconContent draws. The separate key gives a second slot its own
 * instance.
 */
@JvmField
val secondaryMoreOptionsIconContent: ComposableLambda = composableLambdaInstance(
    954823657,
    false,
    @Composable { MoreOptionsIcon() }
)

@JvmField
val emptySearchHistoryContent: ComposableLambda = composableLambdaInstance(
    1884646046,
    false,
    @Composable { EmptySearchHistoryView() }
)

/**
 * Modifier.size reserves 60dp in both width and height.
 */
@Composable
private fun EmptyPlaylistSpacer(): Unit = run {
    Spacer(Modifier.size(60.dp))
}

/**
 * repeat emits all 25 placeholders inside a single lazy item, so they are composed together rather
 * than one at a time as the list scrolls. Each sits in a Box padded 8dp left and right; in a
 * 360dp-wide item, a placeholder gets 344dp.
 */
@Composable
private fun HistoryPlaceholders(): Unit = run {
    repeat(25) { index ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            HistoryItemPlaceholder()
        }
    }
}

/**
 * Rotating MoreVert by 90 degrees lays its dots out horizontally. The onSurface tint keeps it in
 * line with the theme's text color.
 */
@Composable
private fun MoreOptionsIcon(): Unit = run {
    Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = "More options",
        modifier = Modifier.rotate(90f),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}
