package com.quaralio.lane

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.mutableStateOf
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.work.WorkManager
import com.quaralio.lane.data.local.db.LaneDatabase
import com.quaralio.lane.domain.model.DownloadState
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.download.DownloadViewModel
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.main.PlayerToggleAction
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Downloads and offline play from the start, through the player's download button and the track sheet's row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadJobsTest : AppHost() {
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @get:Rule
    val settle = settleMainLooper()

    /**
     * The app runs in its main process, named after its package as on a device (WorkManager runs
     * work only there). WorkManager keeps its instance in a static; each test's app makes its own,
     * with its own worker factory.
     */
    @Before
    fun mainProcessAndFreshWorkManager() {
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            Class.forName("androidx.work.impl.WorkManagerImpl").getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun stopCollecting() {
        scope.cancel()
    }

    @Test
    fun aFreeUserMeetsTheDownloadLimitSheet() {
        val (_, token) = account("download-free")
        val vms = ViewModelProvider(signedIn(token))
        val main = vms[MainViewModel::class.java]
        val player = vms[PlayerViewModel::class.java].also { playing = it }
        val sheets = vms[SheetViewModel::class.java]
        val list = tracks(token, "tr_07")
        main.playTrack(list[0], list)
        awaitValue { player.playerState.value.currentTrack }

        // The full player's download button.
        downloadButton(sheets, main, player)
        val sheet = awaitValue { (sheets.content.value as? SheetContent.DownloadLimitReached)?.takeIf { it.priceLabel != null } }
        assertEquals(main.currentUser.value, sheet.user)
        // The track sheet's row does nothing for a free user either (the sheet host shows the same limit sheet).
        player.onTrackAction(list[0], "tr_07", false)
        poll(1_000) { null }
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("download_tr_07").get().isEmpty())
    }

    @Test
    fun aPremiumUserDownloadsPlaysOfflineAndRemoves() {
        val (me, token) = account("download-premium")
        server.setPremium(me, System.currentTimeMillis() + 86_400_000L)
        val vms = ViewModelProvider(signedIn(token))
        val main = vms[MainViewModel::class.java]
        val player = vms[PlayerViewModel::class.java].also { playing = it }
        val sheets = vms[SheetViewModel::class.java]
        val downloads = vms[DownloadViewModel::class.java]
        awaitValue { player.isPremium.value.takeIf { it } }
        val list = tracks(token, "tr_07", "tr_08")
        main.playTrack(list[0], list)
        awaitValue { player.playerState.value.takeIf { it.currentTrack?.songId == "tr_07" } }
        pauseOnceSeen(player)

        // The full player's button downloads the current track, the track sheet's row another one;
        // WorkManager runs DownloadWorker and the button follows its progress.
        val seen = mutableListOf<DownloadState>()
        var watching: Job = scope.launch { downloads.downloadStateFlow("tr_07").collect { seen += it } }
        downloadButton(sheets, main, player)
        player.onTrackAction(list[1], "tr_08", false)
        awaitValue { networkUp(); seen.lastOrNull() as? DownloadState.Downloaded }
        assertTrue(seen.toString(), seen.any { it is DownloadState.Enqueued || it is DownloadState.InProgress })
        awaitValue { WorkManager.getInstance(app).getWorkInfosForUniqueWork("download_tr_08").get().firstOrNull()?.state?.takeIf { it.isFinished } }
        // The HLS playlist and its segments are on the device, with a Room row each.
        for (id in listOf("tr_07", "tr_08")) {
            assertTrue(File(app.filesDir, "$id.m3u8").readText().contains("$id/0."))
            assertTrue(File(app.filesDir, id).list()!!.size > 1)
        }
        assertEquals(setOf("tr_07", "tr_08"), downloaded())

        // Offline: with the server gone, the downloaded track plays from its files.
        server.stop()
        main.playTrack(list[1], list.subList(1, 2))
        awaitValue { player.playerState.value.takeIf { it.isPlaying && it.currentTrack?.songId == "tr_08" } }
        awaitValue { player.progress.value.position.takeIf { it > 1_000 } }

        // The track sheet's row on a downloaded track removes the download.
        watching.cancel()
        player.onTrackAction(list[0], "tr_07", true)
        awaitValue { downloaded().takeIf { it == setOf("tr_08") } }
        assertFalse(File(app.filesDir, "tr_07.m3u8").exists() || File(app.filesDir, "tr_07").exists())
        var state: DownloadState? = null
        watching = scope.launch { downloads.downloadStateFlow("tr_07").collect { state = it } }
        awaitValue { state as? DownloadState.NotDownloaded }
        watching.cancel()
    }

    /** The Wi-Fi is validated, and the device tells those who listen (the download's network constraint), as Android does. */
    private fun networkUp() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
    }

    private fun downloadButton(sheets: SheetViewModel, main: MainViewModel, player: PlayerViewModel) =
        PlayerToggleAction(sheets, main, mutableStateOf(player.isPremium.value), mutableStateOf(player.playerState.value), player).invoke()

    private fun downloaded(): Set<String> {
        val db = Room.databaseBuilder(app, LaneDatabase::class.java, "lane_database").allowMainThreadQueries().build()
        return try { db.query("SELECT songId FROM downloaded_tracks", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() } } finally { db.close() }
    }

    private fun tracks(token: String, vararg ids: String): List<TrackData> =
        Json { ignoreUnknownKeys = true }.decodeFromString(call(token, "/user/tracks", ids.joinToString("\",\"", "{\"trackIds\":[\"", "\"]}")))
}
