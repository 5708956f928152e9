package com.quaralio.lane

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.BaseServerSetting
import com.quaralio.lane.presentation.compose.home.HomeUiState
import com.quaralio.lane.presentation.compose.home.HomeViewModel
import com.quaralio.lane.domain.model.LibraryItem
import com.quaralio.lane.presentation.compose.library.LibraryViewModel
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterViewModel
import com.quaralio.lane.presentation.compose.search.SearchViewModel
import com.quaralio.lane.presentation.compose.search.SearchViewModel.SearchUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lane.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The main screen's jobs (issue 6) through the view models its screens use, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenJobsTest {
    private lateinit var server: StubServer
    private val http = OkHttpClient()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @Before
    fun host() {
        server = StubServer(0).start()
        BaseServerSetting.discoveryUrl = server.baseUrl
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        runBlocking { com.quaralio.lane.data.local.TokenManager(app) { error("not used by clearToken") }.clearToken() }
        System.setProperty("robolectric.bindRealServices", "true")
        forgetMediaSessions()
    }

    /** Tests share one sandbox, and media3 keeps each app's player session in a static map by id. */
    private fun forgetMediaSessions() = androidx.media3.session.MediaSession::class.java
        .getDeclaredField("SESSION_ID_TO_SESSION_MAP").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun <T : Activity> launched(c: org.robolectric.android.controller.ActivityController<T>) = c.also { controllers += it }

    /** Closes the screens this test opened, so their animations stop driving the shared main looper. */
    @After
    fun closeScreens() = controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
        forgetMediaSessions()
    }

    @Test
    fun homeSearchLibraryAndNotifications() {
        val (me, token) = account("main-jobs")
        // Another listener's playlist and followers give the library and notifications content.
        call(token, "/create-playlist", """{"creatorLid":"$me","playlistName":"Road Songs"}""")
        repeat(21) { call(account("fan-$it").second, "/user/follow/$me", "{}") }

        val login = follow(launched(Robolectric.buildActivity(SplashActivity::class.java)).setup().get())
        runBlocking { (login as LoginActivity).tokenManager.saveToken(token) }
        val main = follow(launched(Robolectric.buildActivity(SplashActivity::class.java)).setup().get())
        assertEquals(MainActivity::class.java, main.javaClass)
        val vms = ViewModelProvider(main as androidx.lifecycle.ViewModelStoreOwner)

        // (1) The home feed shows the sections GET /feed/home serves.
        val home = vms[HomeViewModel::class.java]
        val feed = awaitValue { (home.uiStateFlow.value as? HomeUiState.Success)?.feed }
        assertEquals(listOf("history", "premium", "mixes", "chart", "discover"), feed.sections.map { it.id })

        // (2) A released query shows the results that match it.
        val search = vms[SearchViewModel::class.java]
        var shown: SearchUiState? = null
        scope.launch { search.uiState.collect { shown = it } }
        search.onUpdateQuery("nova")
        search.onSearchReleased()
        val results = awaitValue { (shown as? SearchUiState.ShowResults)?.takeIf { it.resultsState is NetworkResult.Success }?.filteredResults }
        assertTrue(results.isNotEmpty())
        assertTrue(results.all { it.toString().contains("nova", ignoreCase = true) })

        // A query starting with '@' lists the users it names instead.
        search.onUpdateQuery("@listener")
        val users = awaitValue { ((shown as? SearchUiState.ShowUserResults)?.results as? NetworkResult.Success)?.data }
        assertEquals(22, users.size)
        assertTrue(users.all { it.displayedName.startsWith("Listener ") })

        // (3) The library lists the liked songs and the user's own playlist.
        val library = vms[LibraryViewModel::class.java]
        val items = awaitValue { library.uiState.value.allItems.takeIf { it.size >= 2 } }
        assertEquals(listOf("Liked Songs", "Road Songs"), items.filterIsInstance<LibraryItem.Playlist>().map { it.name })
        assertEquals("lane_likes", items.first().id)

        // (4) Notifications page by 20; marking one read lowers the badge's unread count.
        val mainVm = vms[MainViewModel::class.java]
        val center = vms[NotificationCenterViewModel::class.java]
        val first = awaitValue { center.uiState.value.notifications.takeIf { it.isNotEmpty() } }
        assertEquals(20, first.size)
        center.loadNotifications()
        awaitValue { center.uiState.value.takeIf { it.notifications.size == 21 && !it.canLoadMore } }
        awaitValue { mainVm.unreadCount.value.takeIf { it == 21 } }
        center.markAsRead(first[0].id)
        awaitValue { mainVm.unreadCount.value.takeIf { it == 20 } }
        assertTrue(center.uiState.value.notifications.first { it.id == first[0].id }.read)
    }

    /** Signs a device in on the stub server; returns its lane id and token. */
    private fun account(code: String): Pair<String, String> {
        val laneId = server.approveDevice(code)
        val body = http.newCall(Request.Builder().url(server.baseUrl + "/auth/$code").build()).execute().body!!.string()
        return laneId to Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    private fun call(token: String, path: String, json: String) {
        val request = Request.Builder().url(server.baseUrl + path).header("Authorization", "Bearer $token")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { assertTrue(path, it.isSuccessful) }
    }

    /** Follows the activities the app starts from [start]; returns the last one. */
    private fun follow(start: Activity): Activity {
        var activity = start
        while (true) {
            val next = poll(10_000) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = launched(Robolectric.buildActivity(cls, next)).setup().get()
        }
        return activity
    }

    /** Idles the main looper while real threads do HTTP, until [value] gives non-null. */
    private fun <T : Any> awaitValue(value: () -> T?): T = poll(20_000, value) ?: throw AssertionError("timed out")

    private fun <T : Any> poll(timeoutMs: Long, value: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
