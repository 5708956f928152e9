package com.quaralio.lane.presentation.compose.timport

import android.webkit.ValueCallback
import kotlin.jvm.internal.Ref

class PlaylistLinkCallback(val onLinkFound: (String) -> Unit,val searching: Ref.BooleanRef) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        // The value is a JSON-encoded string, e.g., "\"/users/uid/playlists/lk.xyz\""
        // or "null". We need to clean it up.
        val cleanedValue = value.replace("\"", "") // Remove JSON quotes

        // Requiring "lk." rejects both the literal null result and unrelated links.
        if (cleanedValue != "null" && cleanedValue.contains("lk.")) {
            // We have the playlist link!
            val linkSuffix = cleanedValue.substringAfter("/playlists/", cleanedValue)
            onLinkFound(linkSuffix)
        } else {
            // No playlist link found, stop searching.
            searching.element = false
        }
    }
}
