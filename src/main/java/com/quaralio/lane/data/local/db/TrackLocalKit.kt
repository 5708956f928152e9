/*
 * Converts tracks between the stored TrackEntity row and the domain TrackData. Only the seven
 * shared columns are copied across. The platform-specific parts are not kept in the row, so a
 * round trip from TrackData to entity and back resets them.
 */
package com.quaralio.lane.data.local.db

import com.quaralio.lane.domain.model.DeezerAdditionalData
import com.quaralio.lane.domain.model.SoundCloudAdditionalData
import com.quaralio.lane.domain.model.SpotifyAdditionalData
import com.quaralio.lane.domain.model.TelegramAdditionalData
import com.quaralio.lane.domain.model.TrackData

/**
 * spData, scData, dzData and tgData are always fresh default instances here, whatever was in the
 * TrackData the entity came from.
 */
fun TrackEntity.toTrackData(): TrackData {
    return TrackData(
        songId = this.songId,
        platform = this.platform,
        title = this.title,
        artistsDisplayedName = this.artistsDisplayedName,
        coverUrl = this.coverUrl,
        duration = this.duration,
        genre = this.genre,
        spData = SpotifyAdditionalData(),
        scData = SoundCloudAdditionalData(),
        dzData = DeezerAdditionalData(),
        tgData = TelegramAdditionalData()
    )
}

/**
 * The platform-specific fields of the TrackData are dropped.
 */
fun TrackData.toTrackEntity(): TrackEntity {
    return TrackEntity(
        songId = this.songId,
        platform = this.platform,
        title = this.title,
        artistsDisplayedName = this.artistsDisplayedName,
        coverUrl = this.coverUrl,
        duration = this.duration,
        genre = this.genre,
    )
}
