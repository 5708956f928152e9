package com.quaralio.lane.presentation.compose.artist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quaralio.lane.domain.model.LaneAlbumItem

class AlbumsRowItemsDefault4(
    val `$items`: List<LaneAlbumItem>,
    val `$onClick`: Function1<LaneAlbumItem, Unit>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within `$items`. The whole album and the click handler go to
        // AlbumCard, which reports the click with the album.
        val item = `$items`[index]
        AlbumCard(item) { `$onClick`(item) }
    }
}
