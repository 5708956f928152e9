/*
 * Drives playlist creation, editing and deletion, and the lane_likes playlist, through the
 * PlaylistRepositoryImpl of a SignedInApp that signs in before each test and closes after it.
 * Results are read with ok() and failed(), which take the last value of each result flow.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.CreatePlaylist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking

/** Playlist jobs and likes (the lane_likes playlist) through PlaylistRepositoryImpl against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaylistJobsServerTest {
    private val app = SignedInApp()
    private val repo = app.playlistRepo

    @Before
    fun signIn() = runBlocking { app.signIn() }

    @After
    fun tearDown() = app.close()

    @Test
    fun aNewPlaylistTakesTracksInTheGivenOrderAndVisibilityUntilDeleted() {
        val id = repo.createPlaylist(CreatePlaylist(playlistName = "Road", creatorLid = app.laneId)).ok().playlistId
        assertTrue(id in repo.getUserPlaylists().ok().map { it.playlistId })
        repo.addTracksToPlaylist(id, listOf("tr_01", "tr_05", "tr_09")).ok()
        // The reorder replaces the insertion order tr_01, tr_05, tr_09 with the order given here.
        repo.reorderPlaylist(listOf("tr_09", "tr_01", "tr_05"), id).ok()
        repo.setPlaylistVisibility(id, "private").ok()

        val playlist = repo.getPlaylist(id, null).ok()
        assertEquals(listOf("tr_09", "tr_01", "tr_05"), playlist.playlistTracksIds)
        assertEquals("private", playlist.visibility)
        // After the reorder the list is tr_09, tr_01, tr_05; the second page of two items holds
        // only tr_05.
        assertEquals(listOf("tr_05"), repo.getPlaylistTracks(2, 2, id).ok().items.map { it.songId })

        repo.deletePlaylist(id).ok()
        // Once the playlist is deleted, fetching it ends in Error.
        assertTrue(repo.getPlaylist(id, null).failed())
    }

    @Test
    fun aLikedTrackGoesFirstInLaneLikesAndCountsInItsStats() {
        // The stats are checked against this starting count, not against an absolute number.
        val likes = app.trackRepo.getTrackStats("tr_04").ok().likesCount
        repo.addTracksToPlaylist("lane_likes", listOf("tr_02")).ok()
        repo.addTracksToPlaylist("lane_likes", listOf("tr_04")).ok()
        // The track liked later comes first.
        assertEquals(listOf("tr_04", "tr_02"), repo.getPlaylist("lane_likes", null).ok().playlistTracksIds)
        assertEquals(likes + 1, app.trackRepo.getTrackStats("tr_04").ok().likesCount)

        repo.removeTrackFromPlaylist("lane_likes", "tr_04").ok()
        assertEquals(listOf("tr_02"), repo.getPlaylist("lane_likes", null).ok().playlistTracksIds)
        // Removing the track from lane_likes takes its like back off the count.
        assertEquals(likes, app.trackRepo.getTrackStats("tr_04").ok().likesCount)
    }
}
