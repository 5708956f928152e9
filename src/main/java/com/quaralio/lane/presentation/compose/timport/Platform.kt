package com.quaralio.lane.presentation.compose.timport

/**
 * The platforms tracks can be imported from; the server takes the lowercased name.
 */
enum class Platform {
    Spotify,
    SoundCloud,
    Yandex,
    Telegram
}
