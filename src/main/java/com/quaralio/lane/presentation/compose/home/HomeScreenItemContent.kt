/*
 * Lazy-list item body for the home screen. It takes the section at the given index and passes it
 * to FeedSectionRenderer inside an animated Box. Click, more and long-press events go to the
 * caller's handlers together with that section.
 */
package com.quaralio.lane.presentation.compose.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quaralio.lane.domain.model.HomeItem
import com.quaralio.lane.domain.model.RecommendationSection

/**
 * Draws one whole RecommendationSection per lazy row.
 */
internal class HomeScreenItemContent(
    private val items: List<RecommendationSection>,
    private val onSectionClick: (RecommendationSection) -> Unit,
    private val onSectionDetail: (RecommendationSection) -> Unit,
    private val onSectionMore: (RecommendationSection) -> Unit,
    private val onSectionAction: (RecommendationSection, HomeItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the List lookup throws.
        val section = items[index]
        with(scope) {
            // animateItem is reached through with(scope) and animates this row's placement when
            // the list changes.
            Box(modifier = Modifier.animateItem(), contentAlignment = Alignment.TopStart) {
                // Long press maps to onSectionDetail, and every handler receives the whole section
                // rather than an inner item.
                FeedSectionRenderer(
                    section = section,
                    onItemClick = { onSectionClick(section) },
                    onMoreClick = { onSectionMore(section) },
                    onLongClick = { onSectionDetail(section) },
                    onChartTrackClick = { _, _ -> }
                )
            }
        }
    }
}
