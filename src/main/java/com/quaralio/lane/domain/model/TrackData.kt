/*
 * A serializable track record whose fields all default to empty, with extra data for each
 * platform; the artist list is derived from whichever platform is set.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TrackData(
    val songId: String = "",
    val platform: String = "",
    val title: String = "",
    val artistsDisplayedName: String = "",
    val coverUrl: String = "",
    val duration: String = "",
    val genre: String = "",
    val spData: SpotifyAdditionalData = SpotifyAdditionalData(),
    val scData: SoundCloudAdditionalData = SoundCloudAdditionalData(),
    val dzData: DeezerAdditionalData = DeezerAdditionalData(),
    val tgData: TelegramAdditionalData = TelegramAdditionalData(),
    val artistAvatars: List<String> = listOf()
) {
    /**
     * Platform matching ignores case, so "SoundCloud" gives a one-item list holding scData.userId,
     * while an unknown or empty platform gives an empty list.
     */
    val artists: List<String>
        get() = when (platform.lowercase()) {
            "spotify" -> spData.artists
            "soundcloud" -> listOf(scData.userId)
            else -> listOf()
        }
}
