/*
 * Models a search result as exactly one track, artist or album, serialized to JSON polymorphically
 * with a "type" field naming the variant.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface SmartSearchEntity {
    /**
     * The "type" value written and matched on decoding is this SerialName string rather than the
     * class's own package path, so editing it stops JSON encoded under the old name from decoding.
     */
    @Serializable
    @SerialName("com.quaralio.lane.data.model.SmartSearchEntity.TrackItem")
    data class TrackItem(val track: TrackData) : SmartSearchEntity
    
    @Serializable
    @SerialName("com.quaralio.lane.data.model.SmartSearchEntity.ArtistItem")
    data class ArtistItem(val artist: LaneArtistItem) : SmartSearchEntity
    
    @Serializable
    @SerialName("com.quaralio.lane.data.model.SmartSearchEntity.AlbumItem")
    data class AlbumItem(val album: LaneAlbumItem) : SmartSearchEntity
}
