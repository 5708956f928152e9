package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * 代表歌词中的一行，包含时间戳和文本。
 *
 * @param startTimeMs 时间戳，单位为毫秒。
 * @param words 歌词文本。
 */
@Serializable
data class TrackLyricsLine(
    val startTimeMs: String,
    val words: String
)
