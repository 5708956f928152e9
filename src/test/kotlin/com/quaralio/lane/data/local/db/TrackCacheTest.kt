/*
 * Runs the Room track and download DAOs on an in-memory LaneDatabase, built fresh for each test
 * with MIGRATION_1_2 registered and closed afterwards. It checks that a rewrite replaces a cached
 * track, that lookups by id skip unknown ids, and that a download mark can be set and removed.
 */
package com.quaralio.lane.data.local.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackCacheTest {
    private lateinit var db: LaneDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LaneDatabase::class.java)
            .addMigrations(MIGRATION_1_2)
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Only the id and title vary; the other fields are fixed, so rows differ only where the test
     * needs them to.
     */
    private fun track(id: String, title: String) = TrackEntity(id, "spotify", title, "Artist", "", "40000", "pop")

    @Test
    fun cachedTracksAreFoundByIdAndReplacedOnRewrite() = runBlocking {
        db.trackDao().insertTracks(listOf(track("a", "One"), track("b", "Two"), track("c", "Three")))
        db.trackDao().insertTracks(listOf(track("b", "Two, remastered")))

        // associateBy keys the rows by songId, so the next lines can check which ids came back and
        // each row's title.
        val found = db.trackDao().getTracksByIds(listOf("b", "c", "missing")).associateBy { it.songId }

        assertEquals(setOf("b", "c"), found.keys)
        assertEquals("Two, remastered", found.getValue("b").title)
        // An empty id list yields an empty result, not an error.
        assertTrue(db.trackDao().getTracksByIds(emptyList()).isEmpty())
    }

    @Test
    fun downloadMarksCanBeRemoved() = runBlocking {
        db.downloadedTracksDao().markAsDownloaded(DownloadedTrackEntity("a", 1L))
        assertTrue(db.downloadedTracksDao().isTrackDownloaded("a"))

        db.downloadedTracksDao().removeDownloadedTrack("a")

        assertFalse(db.downloadedTracksDao().isTrackDownloaded("a"))
    }
}
