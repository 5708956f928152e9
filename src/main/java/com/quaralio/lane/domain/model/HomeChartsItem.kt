/*
 * Home entry holding one LanePlaylistItem, serialized as HomeItem subtype "charts_item"; its id
 * may be null.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("charts_item")
data class HomeChartsItem(
    override val id: String?,
    val playlist: LanePlaylistItem
) : HomeItem()
