package com.quaralio.lane.presentation.compose.share

/**
 * The kind of item a share link is made for; [value] is the `shareType` the server takes, the same
 * word the deep link carries back as `deep_link_type`.
 */
enum class ShareType(val value: String) {
    TRACK("track"),
    ALBUM("album"),
    PLAYLIST("playlist")
}
