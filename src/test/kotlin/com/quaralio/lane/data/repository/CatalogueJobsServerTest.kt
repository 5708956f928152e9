/*
 * Runs track, catalogue, search, comment and share-link calls through the repositories of a
 * SignedInApp, which signs in before each test and closes after it. Each repository call returns a
 * flow of results: ok() takes its last value and fails the test unless it is Success, and failed()
 * reports whether it is Error.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.CommentSortBy
import com.quaralio.lane.domain.model.CreateReply
import com.quaralio.lane.domain.model.CreateTrackComment
import com.quaralio.lane.domain.model.SmartSearchEntity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Track, catalogue, search, comment and share-link jobs through the track, platform, comments and open-API repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogueJobsServerTest {
    private val app = SignedInApp()

    @Before
    fun signIn() = runBlocking { app.signIn() }

    @After
    fun tearDown() = app.close()

    @Test
    fun aTrackStreamsBasicQualityAudioToAnUnpaidUserAndHasSyncedLyrics() {
        val stream = app.trackRepo.getGenericStream("tr_03", null, "HIGH").ok()
        // The stream URL is fetched through the app's own client, so the download passes through
        // the same interceptors as the API calls.
        val wav = app.client.newCall(Request.Builder().url(stream.url).build()).execute().body!!.bytes()
        assertEquals("RIFF", String(wav, 0, 4))
        // In a standard WAV header the sample rate is the little-endian int at byte 24; 8000 Hz is
        // expected although "HIGH" was asked for, since the account is unpaid.
        assertEquals(8000, ByteBuffer.wrap(wav, 24, 4).order(ByteOrder.LITTLE_ENDIAN).int)

        val lyrics = app.trackRepo.getLyrics("tr_03").ok()
        // startTimeMs is compared as the string "4000"; lines[1] is the second lyric line.
        assertEquals("Afterglow, line 2" to "4000", lyrics.lines[1].words to lyrics.lines[1].startTimeMs)
        // tr_02 has no lyrics on the stub server, so the call ends in Error.
        assertTrue(app.trackRepo.getLyrics("tr_02").failed())
    }

    @Test
    fun aShareLinkMadeForATrackResolvesThroughTheOpenApi() {
        val share = app.trackRepo.createItemShareLink("tr_05", "track").ok()
        val item = app.openApiRepo.getShareItem(share.id).ok()
        assertEquals(listOf("tr_05", "Cedar Smoke", app.laneId), listOf(item.shareItemId, item.trackName, item.userId))
    }

    @Test
    fun searchAndHintsFilterTheCatalogueAndAlbumsAndArtistsOpen() {
        // Each result holds one of a track, an album, an artist or a playlist; the elvis chain
        // takes the id of whichever is set.
        val found = app.trackRepo.search("blue").ok().results.map { it.track?.songId ?: it.album?.id ?: it.artist?.id ?: it.playlist?.playlistId }
        assertEquals(setOf("tr_08", "al_blue"), found.toSet())
        val hints = app.platformRepo.getSmartHints("mid").ok()
        assertEquals("Midnight Coast", hints.bestTextMatches.first())
        assertEquals("tr_01", (hints.entities.first() as SmartSearchEntity.TrackItem).track.songId)

        assertEquals(listOf("tr_01", "tr_02", "tr_03"), app.platformRepo.getAlbum("al_neon").ok().tracks)
        assertEquals(listOf("al_fields"), app.platformRepo.getArtist("ar_drift").ok().albums.map { it.id })
    }

    @Test
    fun aCommentIsPostedRepliedToAndLiked() {
        val repo = app.commentsRepo
        val comment = repo.postComment(CreateTrackComment("Great bass", "tr_04")).ok()
        assertEquals(comment.id, repo.postReply(comment.id, CreateReply("Agreed")).ok().parentCommentId)
        repo.likeComment(comment.id).ok()
        // single() fails unless exactly one top-level comment is listed, so the reply must not
        // appear as its own item.
        val top = repo.getCommentsForTrack("tr_04", 1, 20, CommentSortBy.Newest, null).ok().items.single()
        assertEquals(listOf("Great bass", 1L, 1L, true), listOf(top.text, top.likesCount, top.repliesCount, top.isLiked))
        assertEquals(listOf("Agreed"), repo.getRepliesForComment(1, 10, comment.id).ok().items.map { it.text })
        repo.unlikeComment(comment.id).ok()
        assertEquals(false, repo.getCommentsForTrack("tr_04", 1, 20, CommentSortBy.Newest, null).ok().items.single().isLiked)
    }
}
