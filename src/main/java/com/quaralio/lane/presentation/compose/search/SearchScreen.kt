/*
 * Holds the search screen's small UI pieces as top-level composable lambda values, so each one is
 * built once and passed by reference instead of being rebuilt at every call site. Values typed
 * LazyItemScope.() -> Unit fill a single lazy-list item. The (Int) variants take an item index,
 * which fits a repeated items block; both of them ignore the index. Plain () -> Unit values fill
 * slots such as icons and field placeholders. Visible text comes from string resources, while icon
 * content descriptions are literal strings.
 */
package com.quaralio.lane.presentation.compose.search

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.other.HistoryItemPlaceholder
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import com.quaralio.lane.presentation.compose.playlist.EmptySearchHistoryView
import com.quaralio.lane.presentation.theme.ListTopSpacing
import com.quaralio.lane.presentation.theme.TitleFontFamily

/**
 * A standalone item that pushes the first real row down by the theme's list top spacing.
 */
private val themeSpacerLambda: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(ListTopSpacing)) }

/**
 * A centred message with 32dp padding on every side, so it sits well apart from any neighbouring
 * rows.
 */
internal val noResultsBoxLambda: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.search_no_results), style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * It has the same layout and string as noResultsBoxLambda but is private to this file.
 */
private val noResultsPlaceholderLambda: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.search_no_results), style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * This section header uses 16dp horizontal padding to line up with the history rows, and 8dp above
 * and below.
 */
private val historyTitleLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(R.string.search_history_title),
        Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * A loading row whose index is ignored, so every placeholder is identical. The trailing 8dp spacer
 * separates consecutive rows.
 */
internal val historyItemPlaceholderLambda: @Composable (LazyItemScope.(Int) -> Unit) = {
    Box(Modifier.padding(horizontal = 16.dp)) {
        HistoryItemPlaceholder()
    }
    Spacer(Modifier.height(8.dp))
}

/**
 * It starts from titleMedium and swaps only the font family, keeping the style's other attributes.
 * The bottom padding is 9dp rather than 8dp.
 */
internal val historyTitleStyledLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(R.string.search_history_title),
        Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 9.dp),
        style = MaterialTheme.typography.titleMedium.copy(fontFamily = TitleFontFamily)
    )
}

/**
 * The height is the screen height in dp minus 180; for example, an 800dp screen gives 620dp.
 * Reading LocalConfiguration makes this item recompose when the configuration changes, such as on
 * rotation.
 */
internal val emptyHistoryViewLambda: @Composable LazyItemScope.() -> Unit = {
    EmptySearchHistoryView(Modifier.height((LocalConfiguration.current.screenHeightDp - 180).dp))
}

/**
 * Each of these three lambdas yields the same 8dp gap.
 */
private val moreOptionsIconLambda: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(8.dp)) }

private val spacerEightLambda: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(8.dp)) }

private val spacerSixteenLambda: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(8.dp)) }

/**
 * A 16dp gap.
 */
private val listItemSpacerLambda: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(16.dp)) }

/**
 * A skeleton of a media row: a 56dp rounded thumbnail and two text bars. On a 360dp screen the
 * column gets 360 - 40 - 56 - 16 = 248dp, so the bars are about 174dp and 99dp wide.
 */
internal val listFooterSpacerLambda: @Composable (LazyItemScope.(Int) -> Unit) = {
    Row(Modifier.padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
        // Clip comes before shimmerEffect, so the shimmer is drawn inside the rounded corners.
        Spacer(Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).shimmerEffect())
        Spacer(Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Spacer(Modifier.fillMaxWidth(0.7f).height(20.dp).shimmerEffect())
            Spacer(Modifier.fillMaxWidth(0.4f).height(16.dp).shimmerEffect())
        }
    }
    Spacer(Modifier.height(16.dp))
}

/**
 * A Close icon shrunk to 20dp.
 */
private val historyRowLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = "Remove from history", modifier = Modifier.size(20.dp))
}

/**
 * Rotating the vertical three-dot icon by 90 degrees clockwise lays it horizontally.
 */
private val removeHistoryIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.MoreVert, contentDescription = "More options", modifier = Modifier.rotate(90f))
}

private val clearSearchIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = "Remove from history", modifier = Modifier.size(20.dp))
}

/**
 * Rotating the up arrow by 90 degrees clockwise makes it point right.
 */
private val openIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.KeyboardArrowUp, contentDescription = "Open", modifier = Modifier.rotate(90f))
}

private val clearHistoryIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = "Remove from history", modifier = Modifier.size(20.dp))
}

/**
 * With maxLines = 1, basicMarquee scrolls placeholder text that is too wide for the field instead
 * of wrapping it.
 */
private val searchPlaceholderLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.search_placeholder), Modifier.basicMarquee(), maxLines = 1)
}

private val searchIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, contentDescription = "Search Icon")
}

/**
 * The default Close icon size is used here, not 20dp.
 */
private val historyItemRemoveIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = "Clear search")
}
