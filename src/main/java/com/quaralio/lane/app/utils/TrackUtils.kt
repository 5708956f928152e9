/*
 * Formats track durations as minutes:seconds and maps platform names to icons for Compose.
 */
package com.quaralio.lane.app.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.quaralio.lane.R
import java.util.concurrent.TimeUnit

object TrackUtils {
    /**
     * Minutes are not capped at 60 and leftover milliseconds are dropped. For example, 3725400
     * gives m=62 and s=3725-3720=5, so the result is "62:05".
     */
    fun formatDuration(ms: Long): String {
        val m = ms / 60000
        val s = (ms / 1000) - TimeUnit.MINUTES.toSeconds(m)
        return String.format("%d:%02d", m, s)
    }

    @Composable
    fun getPlatformIcon(platform: String): Painter {
        // Matching ignores case, and unknown platforms fall back to the launcher foreground icon.
        return when (platform.lowercase()) {
            "spotify" -> painterResource(id = R.drawable.ic_spotify)
            "telegram" -> painterResource(id = R.drawable.telegram)
            "soundcloud" -> painterResource(id = R.drawable.ic_soundcloud)
            else -> painterResource(id = R.drawable.ic_launcher_foreground)
        }
    }
}
