/*
 * Runnable that evaluates a script in the WebView to find the first anchor whose href contains
 * "/playlists/lk." and hands the raw result to PlaylistLinkCallback, which reports the link suffix
 * or clears the shared searching flag.
 */
package com.quaralio.lane.presentation.compose.timport

import android.webkit.WebView
import kotlin.jvm.internal.Ref

class PlaylistLinkScanTask(
    private val webView: WebView,
    private val onLinkFound: (String) -> Unit,
    private val searching: Ref.BooleanRef
) : Runnable {
    override fun run() {
        // Returns the href of the first playlist link, or null.
        val script = """
                    (function() {
                        var anchor = document.querySelector('a[href*="/playlists/lk."]');
                        if (anchor) {
                            return anchor.getAttribute('href');
                        }
                        return null;
                    })();
                """.trimIndent()

        // The result comes back asynchronously as a JSON-encoded string, so run() returns before
        // the callback fires.
        webView.evaluateJavascript(script, PlaylistLinkCallback(onLinkFound,searching))
    }
}
