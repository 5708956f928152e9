package com.quaralio.lane

import com.quaralio.lane.presentation.compose.album.AlbumDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Catalogue jobs opened from the library tab: so far the album page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
class CatalogueScreensJobsTest : ScreenHost() {

    @Test
    fun albumPageTracksPremiumGateAndLibrary() {
        val (_, token) = account("album-jobs")
        call(token, "/user/subscribe/album/al_neon", "{}")
        val main = opened(token, "Neon Harbour")
        // Details and its three tracks on screen, the release year in the footer.
        val album = screenVm<AlbumDetailViewModel>(main)
        assertEquals(listOf("tr_01", "tr_02", "tr_03"), awaitValue { album.uiState.value.tracks.takeIf { it.size == 3 } }.map { it.songId })
        shown("Midnight Coast"); shown("Afterglow")

        // A free user who taps download meets the premium sheet; nothing is queued.
        press("Download Playlist")
        shown("Скачивание")
        press("Close sheet")

        // The actions sheet removes the album from the library on the server, and a second tap adds it back.
        press("More options")
        press("Удалить из медиатеки")
        awaitValue { call(token, "/user/albums").takeIf { "al_neon" !in it } }
        press("More options")
        press("Добавить в медиатеку")
        awaitValue { call(token, "/user/albums").takeIf { "al_neon" in it } }
    }
}
