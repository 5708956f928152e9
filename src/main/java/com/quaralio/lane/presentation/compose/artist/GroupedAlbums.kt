package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.LaneAlbumItem

/** An artist's releases as the pages show them: the newest one, then albums and singles. */
data class GroupedAlbums(
    val latestRelease: LaneAlbumItem? = null,
    val albums: List<LaneAlbumItem> = emptyList(),
    val singles: List<LaneAlbumItem> = emptyList(),
)
