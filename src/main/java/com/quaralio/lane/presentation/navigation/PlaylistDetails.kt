package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * 歌单详情页。
 *
 * - `playlistId`：歌单 id
 * - `platform`：来源平台；可为 null
 */
@Serializable
data class PlaylistDetails(
    val playlistId: String,
    val platform: String? = null
) : Screen
