/*
 * Lazy-list item body that takes the HomeItem at the given index and renders it with
 * RenderHomeItem inside an animated Box. Each callback reports the enclosing section rather than
 * the item.
 */
package com.quaralio.lane.presentation.compose.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quaralio.lane.domain.model.HomeItem
import com.quaralio.lane.domain.model.RecommendationSection

internal class FeedSectionItemContent(
    private val items: List<HomeItem>,
    private val section: RecommendationSection,
    private val onClick: (RecommendationSection) -> Unit,
    private val onDetail: (RecommendationSection) -> Unit,
    private val onMore: (RecommendationSection) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the List lookup throws.
        val item = items[index]
        // with(scope) is needed because animateItem is only reachable inside LazyItemScope.
        with(scope) {
            Box(modifier = Modifier.animateItem(), contentAlignment = Alignment.TopStart) {
                // Long press maps to onDetail, and every handler receives the same section, never
                // the item that was tapped.
                RenderHomeItem(
                    item = item,
                    type = section.type,
                    onItemClick = { onClick(section) },
                    onMoreClick = { onMore(section) },
                    onLongClick = { onDetail(section) }
                )
            }
        }
    }
}
