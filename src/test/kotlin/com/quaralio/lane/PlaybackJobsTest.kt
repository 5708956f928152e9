package com.quaralio.lane

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.app.playback.RepeatMode
import com.quaralio.lane.domain.model.HomeChartsItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.home.HomeUiState
import com.quaralio.lane.presentation.compose.home.HomeViewModel
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Playback jobs (issue 9) from the start: MusicService with ExoPlayer behind the app's MediaController. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackJobsTest : AppHost() {

    @Test
    fun playAListAndControlItFromTheMiniAndFullPlayer() {
        val (_, token) = account("play-list")
        val vms = ViewModelProvider(signedIn(token))
        val main = vms[MainViewModel::class.java]
        val player = vms[PlayerViewModel::class.java]
        val tracks = chart(vms)
        assertTrue(tracks.size >= 3)

        // A chart row plays the list from that row; the stream URL comes from GET /track/stream.
        main.playTrack(tracks[1], tracks)
        awaitValue { player.playerState.value.takeIf { it.isPlaying && it.currentTrack?.songId == tracks[1].songId } }
        val moved = awaitValue { player.progress.value.takeIf { it.position > 500 && it.duration > 0 } }
        assertEquals(tracks.size, player.musicPlayerController.queue.value.size)

        // The mini player pauses and plays; a tap on it opens the full player.
        press("Play/Pause")
        awaitValue { player.playerState.value.takeIf { !it.isPlaying } }
        press("Play/Pause")
        awaitValue { player.playerState.value.takeIf { it.isPlaying } }
        press("Album Art")
        awaitValue { main.isFullScreenPlayerVisible.value.takeIf { it } }

        // The full player: next and previous move through the list, shuffle, repeat off -> all -> one.
        press("Next")
        awaitValue { player.playerState.value.takeIf { it.currentTrack?.songId == tracks[2].songId } }
        press("Previous")
        awaitValue { player.playerState.value.takeIf { it.currentTrack?.songId == tracks[1].songId } }
        main.onSeek(0.5f)
        awaitValue { player.progress.value.takeIf { it.position >= moved.duration / 2 } }
        press("Shuffle")
        awaitValue { player.playerState.value.takeIf { it.shuffleModeEnabled } }
        press("Repeat")
        awaitValue { player.playerState.value.takeIf { it.repeatMode == RepeatMode.ALL } }
        press("Repeat")
        awaitValue { player.playerState.value.takeIf { it.repeatMode == RepeatMode.ONE } }
    }

    private fun chart(vms: ViewModelProvider): List<TrackData> {
        val feed = awaitValue { (vms[HomeViewModel::class.java].uiStateFlow.value as? HomeUiState.Success)?.feed }
        return feed.sections.first { it.id == "chart" }.content.filterIsInstance<HomeChartsItem>().first().playlist.playlistTracks
    }

    /** Compose nodes of every window (screens, sheets, dialogs). */
    private fun allNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        return views.filterIsInstance<View>().flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun labelled(label: String) = allNodes().filter { n ->
        n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains(label) ||
            n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == label }
    }

    /** Presses the clickable node labelled [label] (its text or its content description). */
    private fun press(label: String) {
        val node = awaitValue { labelled(label).firstOrNull { SemanticsActions.OnClick in it.config } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
