package com.quaralio.lane

import android.os.Bundle
import android.os.Looper
import java.time.Duration
import org.junit.Rule
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.SessionCommand
import com.quaralio.lane.app.playback.RepeatMode
import com.quaralio.lane.domain.model.HomeChartsItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.home.HomeUiState
import com.quaralio.lane.presentation.compose.home.HomeViewModel
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.player.TrackEffect
import com.quaralio.lane.presentation.compose.queue.QueueViewModel
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.compose.wave.WaveUiState
import com.quaralio.lane.presentation.compose.wave.WaveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * After the host has closed the screens, the main looper runs what Compose still has queued: a
 * dispatch left pending when the sandbox resets its loopers is never made again, and the next
 * test's screens would not recompose. Tests that play music keep Compose busy to their end.
 */
fun settleMainLooper() = TestRule { base, _ ->
    object : Statement() {
        override fun evaluate() = try { base.evaluate() } finally { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }
}

/**
 * Playback jobs from the start: MusicService with ExoPlayer behind the app's
 * MediaController, driven through the view models and callbacks the player screens use.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackJobsTest : AppHost() {
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @get:Rule
    val settle = settleMainLooper()

    @After
    fun stopCollecting() {
        scope.cancel()
    }

    private fun open(token: String): Triple<ViewModelProvider, MainViewModel, PlayerViewModel> {
        val vms = ViewModelProvider(signedIn(token))
        return Triple(vms, vms[MainViewModel::class.java], vms[PlayerViewModel::class.java].also { playing = it })
    }

    @Test
    fun playAListAndControlIt() {
        val (vms, main, player) = open(account("play-list").second)
        val feed = awaitValue { (vms[HomeViewModel::class.java].uiStateFlow.value as? HomeUiState.Success)?.feed }
        val tracks = feed.sections.first { it.id == "chart" }.content.filterIsInstance<HomeChartsItem>().first().playlist.playlistTracks
        assertTrue(tracks.size >= 3)

        // A chart row plays the list from that row; the stream URL comes from GET /track/stream.
        main.playTrack(tracks[1], tracks)
        awaitValue { player.playerState.value.takeIf { it.isPlaying && it.currentTrack?.songId == tracks[1].songId } }
        awaitValue { player.progress.value.takeIf { it.position > 500 && it.duration > 0 } }
        assertEquals(tracks.map { it.songId }, player.musicPlayerController.queue.value.map { it.songId })

        // The player's buttons: pause, next and previous, seek (paused, so no track ends meanwhile), play,
        // shuffle, repeat off -> all -> one.
        main.onPlayPause()
        awaitValue { player.playerState.value.takeIf { !it.isPlaying } }
        val controller = player.musicPlayerController.mediaController!!
        val at = controller.currentMediaItemIndex
        main.onSkipNext()
        awaitValue { player.playerState.value.takeIf { it.currentTrack?.songId == tracks[at + 1].songId } }
        main.onSkipPrevious()
        awaitValue { player.playerState.value.takeIf { it.currentTrack?.songId == tracks[at].songId } }
        val duration = awaitValue { controller.duration.takeIf { it > 0 } }
        main.onSeek(0.5f)
        awaitValue { controller.currentPosition.takeIf { it >= duration / 2 } }
        main.onPlayPause()
        awaitValue { player.playerState.value.takeIf { it.isPlaying } }
        player.toggleShuffle()
        awaitValue { player.playerState.value.takeIf { it.shuffleModeEnabled } }
        player.toggleRepeat()
        awaitValue { player.playerState.value.takeIf { it.repeatMode == RepeatMode.ALL } }
        player.toggleRepeat()
        awaitValue { player.playerState.value.takeIf { it.repeatMode == RepeatMode.ONE } }

        // The same list played again from another row only moves within the queue (repeat one keeps it there).
        main.playTrack(tracks[0], tracks)
        awaitValue { player.playerState.value.takeIf { it.currentTrack?.songId == tracks[0].songId } }
        assertEquals(tracks.size, player.musicPlayerController.queue.value.size)
    }

    @Test
    fun queuePlayNextAndRemove() {
        val (me, token) = account("queue")
        val (vms, _, player) = open(token)
        call(token, "/user/playlist/add-tracks?playlistId=lane_likes", """["tr_04","tr_03","tr_02","tr_01"]""")
        val liked = tracks(token, "tr_01", "tr_02", "tr_03", "tr_04")
        // The liked songs play as the queue "lane_likes", which the queue sheet names.
        player.musicPlayerController.addTracks("lane_likes", 0, liked)
        awaitValue { player.playerState.value.takeIf { it.isPlaying && it.currentTrack?.songId == "tr_01" } }
        pauseOnceSeen(player)
        val queueVm = vms[QueueViewModel::class.java]
        scope.launch { queueVm.contextInfo.collect {} }
        assertEquals(app.getString(R.string.favorites_playlist_title), awaitValue { queueVm.contextInfo.value }.name)
        fun queued() = player.musicPlayerController.queue.value.map { it.songId }
        // A queue that never gets there fails with the queue and the track it had.
        fun queueBecomes(vararg ids: String) = assertEquals("playing ${player.playerState.value.currentTrack?.songId}",
            ids.toList(), poll(60_000) { queued().takeIf { it == ids.toList() } } ?: queued())

        // Play next puts a new track after the current one; a track already queued is moved, not doubled.
        player.addToQueue(tracks(token, "tr_12").single())
        queueBecomes("tr_01", "tr_12", "tr_02", "tr_03", "tr_04")
        player.addToQueue(liked[3])
        queueBecomes("tr_01", "tr_04", "tr_12", "tr_02", "tr_03")

        // Unliking a track of the playing liked songs takes it out of the queue too.
        player.removeFromPlaylist("lane_likes", liked[2])
        queueBecomes("tr_01", "tr_04", "tr_12", "tr_02")
        assertTrue("tr_03" !in call(token, "/playlist/lane_likes"))
        assertTrue(me.isNotEmpty())
    }

    @Test
    fun waveAppendsRecommendationsWhenTheQueueRunsOut() {
        val (vms, main, player) = open(account("wave").second)
        val seed = tracks(account("wave-seed").second, "tr_05").single()
        main.playTrack(seed, listOf(seed))
        awaitValue { player.playerState.value.takeIf { it.isPlaying && it.currentTrack?.songId == "tr_05" } }
        pauseOnceSeen(player)

        // "Next" on the last track fetches recommendations, appends them and plays on.
        main.onSkipNext()
        val queue = awaitValue { player.musicPlayerController.queue.value.takeIf { it.size > 1 } }
        awaitValue { player.playerState.value.takeIf { it.isPlaying && it.currentTrack?.songId == queue[1].songId } }
        assertTrue(player.musicPlayerController.currentMediaId.value!!.startsWith("wave"))
        assertEquals(queue.size, queue.map { it.songId }.distinct().size)

        // The end of the queue brings more: the wave is endless.
        main.playFromQueue(queue.size - 1)
        // A short last track may end, and bring the wave, before the seek.
        fun grown() = player.musicPlayerController.queue.value.size > queue.size
        awaitValue { true.takeIf { grown() || player.playerState.value.currentTrack?.songId == queue.last().songId && player.musicPlayerController.mediaController!!.duration > 0 } }
        main.onSeek(0.98f)
        awaitValue { player.musicPlayerController.queue.value.takeIf { it.size > queue.size } }

        // "Start wave" from the track sheet gives the wave playlist the server made for the track.
        val wave = vms[WaveViewModel::class.java]
        var state: WaveUiState? = null
        scope.launch { wave.uiState.collect { state = it } }
        wave.startWave(seed)
        val playlist = awaitValue { (state as? WaveUiState.Success)?.playlist }
        assertTrue(playlist.playlistTracksIds.isNotEmpty() && "tr_05" !in playlist.playlistTracksIds)
    }

    @Test
    fun lyricsLoadForTheTrackAndALineSeeks() {
        val (_, main, player) = open(account("lyrics").second)
        val list = tracks(account("lyrics-2").second, "tr_02", "tr_01")
        main.playTrack(list[0], list)
        // A track without lyrics says so (404), and the lyrics button stays hidden.
        assertEquals("Текст для этого трека не найден", awaitValue { player.uiState.value.lyricsError })
        pauseOnceSeen(player)
        main.onSkipNext()
        val lyrics = awaitValue { player.uiState.value.lyrics }
        assertEquals("tr_01", lyrics.trackId)
        assertEquals(8, lyrics.lines.size)
        player.toggleLyrics()
        awaitValue { player.uiState.value.lyricsVisible.takeIf { it } }
        // A tap on the fourth line seeks to its start (the screen sends start / duration).
        val controller = player.musicPlayerController.mediaController!!
        val duration = awaitValue { controller.duration.takeIf { it > 0 } }
        main.onSeek(lyrics.lines[3].startTimeMs.toFloat() / duration)
        awaitValue { controller.currentPosition.takeIf { it in 12_000..15_000 } }
    }

    @Test
    fun effectsSwapAtTheRescaledPlaceAndAFreeUserGetsThreeADay() {
        val (vms, main, player) = open(account("effects").second)
        val sheets = vms[SheetViewModel::class.java]
        val list = tracks(account("effects-2").second, "tr_03")
        main.playTrack(list[0], list)
        pauseOnceSeen(player)
        // A seek while paused puts the controller and the player at one place; just after a pause the controller's position may trail the player's.
        val controller = player.musicPlayerController.mediaController!!
        main.onSeek(0.25f)
        val at = awaitValue { controller.currentPosition.takeIf { it > 0 } }

        // Sped up: the item streams the effect, at the same place in the song (position / 1.25).
        player.selectTrackEffect(TrackEffect.SPEED_UP)
        awaitValue { controller.currentMediaItem?.localConfiguration?.uri?.toString()?.takeIf { "effect=SPEED_UP" in it } }
        assertEquals(at / 1.25, controller.currentPosition.toDouble(), 50.0)
        player.selectTrackEffect(TrackEffect.SLOWED)
        awaitValue { controller.currentMediaItem?.localConfiguration?.uri?.toString()?.takeIf { "effect=SLOWED" in it } }
        player.selectTrackEffect(TrackEffect.ORIGINAL)
        awaitValue { controller.currentMediaItem?.localConfiguration?.uri?.toString()?.takeIf { "effect=ORIGINAL" in it } }

        // The fourth use today is refused: the effect stays and the effect-limit sheet opens with a price.
        player.selectTrackEffect(TrackEffect.SLOWED)
        val sheet = awaitValue { (sheets.content.value as? SheetContent.EffectLimitReached)?.takeIf { it.priceLabel != null } }
        assertNotNull(sheet.user)
        assertEquals(TrackEffect.ORIGINAL, player.trackEffect.value)
    }

    @Test
    fun equalizerPresetIsAppliedAndKept() {
        val (_, main, player) = open(account("equalizer").second)
        val list = tracks(account("equalizer-2").second, "tr_04")
        main.playTrack(list[0], list)
        awaitValue { player.playerState.value.takeIf { it.isPlaying } }
        val eq = awaitValue { player.equalizerController.equalizer }

        player.applyEqualizerPreset("Bass", listOf(1f, 0.8f, 0.5f, 0.5f, 0.5f, 0.2f))
        awaitValue { eq.enabled.takeIf { it } }
        assertEquals(eq.bandLevelRange[1], eq.getBandLevel(0))
        awaitValue { player.equalizerPresets.value.takeIf { it.first == "Bass" } }

        // Bands moved back to the middle are kept as "Custom", and a flat curve switches the effect off.
        player.updateValues(List(6) { 0.5f })
        awaitValue { player.equalizerPresets.value.takeIf { it.first == "Custom" } }
        awaitValue { eq.enabled.takeIf { !it } }
    }

    @Test
    fun statsShowThePlayIsLoggedAfterThirtySecondsAndTheSessionLikeCommandToggles() {
        val (_, token) = account("stats")
        val (_, main, player) = open(token)
        val list = tracks(token, "tr_06")
        main.playTrack(list[0], list)
        pauseOnceSeen(player)
        awaitValue { player.uiState.value.trackStats?.takeIf { call(token, "/track/stats?trackId=tr_06").contains("\"likesCount\":${it.likesCount}") } }

        // The notification's like button: the session command adds the track to the likes, then removes it.
        val controller = player.musicPlayerController.mediaController!!
        val like = SessionCommand("LANE_TOGGLE_LIKE", Bundle.EMPTY)
        controller.sendCustomCommand(like, Bundle.EMPTY)
        awaitValue { call(token, "/playlist/lane_likes").takeIf { "tr_06" in it } }
        awaitValue { controller.customLayout.firstOrNull()?.displayName?.takeIf { it == "Unlike" } }
        controller.sendCustomCommand(like, Bundle.EMPTY)
        awaitValue { call(token, "/playlist/lane_likes").takeIf { "tr_06" !in it } }

        // After 30 s of real play the play is logged with the stream's token (POST /track/log).
        val before = listens(token)
        main.onPlayPause()
        assertNotNull(poll(90_000) { listens(token).takeIf { it > before } })
    }

    /** The catalogue's tracks by id, as the app reads them (POST /user/tracks). */
    private fun tracks(token: String, vararg ids: String): List<TrackData> =
        Json { ignoreUnknownKeys = true }.decodeFromString(call(token, "/user/tracks", ids.joinToString("\",\"", "{\"trackIds\":[\"", "\"]}")))

    private fun listens(token: String) = Regex("\"totalListens\":(\\d+)").findAll(call(token, "/onboarding/artists")).sumOf { it.groupValues[1].toLong() }
}
