package com.quaralio.lane.domain.model

import com.quaralio.lane.R

/**
 * Streaming quality; its name is stored in the user cache and sent as streamQuality.
 */
enum class AudioQuality(val titleRes: Int, val description: String) {
    BASIC(R.string.quality_basic, "Экономит трафик"),
    HIGH(R.string.quality_high, "Чистый звук для каждого дня"),
    ULTRA(R.string.quality_ultra, "Лучшее качество, доступно с Premium")
}
