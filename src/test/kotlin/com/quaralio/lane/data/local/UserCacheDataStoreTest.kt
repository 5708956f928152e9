/*
 * Exercises UserCacheDataStore on the process's preferences DataStore. It checks a daily effect
 * quota that refuses once the limit is used up and starts again when the stored first-use time is
 * old, and playlist and player-restore entries that are saved and read back independently.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.edit
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserCacheDataStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = UserCacheDataStore(context, Json { ignoreUnknownKeys = true })

    /**
     * The DataStore file outlives each test, so it is emptied first to keep quota counts and saved
     * playlists from carrying over.
     */
    @Before
    fun clear() { runBlocking { context.userCacheDataStore.edit { it.clear() } } }

    @Test
    fun effectQuotaStopsAtTheLimitAndResetsNextDay() = runBlocking {
        assertTrue(store.tryConsumeEffectUsage(2))
        assertTrue(store.tryConsumeEffectUsage(2))
        // With a limit of 2, the first two calls consume a use and the third is refused.
        assertFalse(store.tryConsumeEffectUsage(2))

        // The day's first use was two days ago: the count starts again.
        context.userCacheDataStore.edit {
            // Moves the stored first-use time two days (2 × 86,400,000 ms) back, so the next call
            // sees the day as over and counts from zero again.
            it[UserCacheDataStore.effectLastDateUsageKey] = System.currentTimeMillis() - 2 * 86_400_000L
        }
        assertTrue(store.tryConsumeEffectUsage(2))
        assertTrue(store.tryConsumeEffectUsage(2))
        assertFalse(store.tryConsumeEffectUsage(2))
    }

    @Test
    fun savedPlaylistsReadBackAsUserPlaylistsAndNotAsPlayerState() = runBlocking {
        val likes = LanePlaylistItem(playlistId = "lane_likes", playlistTracksIds = listOf("tr_01", "tr_02"))
        store.saveUserPlaylists(listOf(likes))

        assertEquals(listOf(likes), store.userPlaylistsFlow.first())
        // Saving playlists writes no player state; the restore flow stays null until
        // savePlayerState runs.
        assertNull(store.playerRestoreStateFlow.first())

        store.savePlayerState("tr_02", 1500L, "lane_likes")
        assertEquals(UserCacheDataStore.PlayerRestoreState("tr_02", 1500L, "lane_likes"), store.playerRestoreStateFlow.first())
    }
}
