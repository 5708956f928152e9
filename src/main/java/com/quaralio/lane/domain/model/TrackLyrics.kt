package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * 代表一首完整的歌词信息。
 *
 * @param trackId 关联的音乐ID
 * @param lines 歌词的行列表
 * @param syncType 同步类型
 * @param provider 歌词来源
 * @param language 歌词的语言
 */
@Serializable
data class TrackLyrics(
    val trackId: String,
    val lines: List<TrackLyricsLine>,
    val syncType: String,
    val provider: String,
    val language: String
)
