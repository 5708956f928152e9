package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A banner entry on the home screen.
 *
 * @property id Unique identifier of this item.
 * @property title The banner title.
 * @property description The supporting text.
 * @property imageUrl URL of the banner image.
 * @property backgroundColor Background color as a hex string.
 * @property actionUrl Target opened by the banner.
 * @property buttonText Optional button text.
 */
@Serializable
@SerialName("banner_item")
data class HomeBannerItem(
    override val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val backgroundColor: String = "#121212",
    val actionUrl: String,
    val buttonText: String? = null
) : HomeItem()
