package com.quaralio.lane.presentation.compose.player

/** Route pieces of the now-playing screens, as reported by PLAYER_NAVIGATION_COMPLETED events. */
object NowPlayingDestinations {
    const val NowPlaying = "now_playing/"
    const val Lyrics = "/lyrics"
    const val LaneMenu = "lane_menu"
}
