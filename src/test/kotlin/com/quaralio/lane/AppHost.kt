package com.quaralio.lane

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.app.events.ClientEventService
import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.BaseServerSetting
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import lane.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part of a start, shared by the tests that run the app from its launcher: a fresh stub
 * server that discovery points at, Wi-Fi, no saved token, real service binding; the screens a test
 * opens are closed after it. Subclasses are Robolectric tests (GraphicsMode NATIVE).
 */
abstract class AppHost {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun host() {
        server = StubServer(System.getProperty("stub.port")?.toInt() ?: 0).start()
        // A fresh process starts from the default URLs; discovery then points them at the server.
        BaseServerSetting.setUrls(defaultUrls.first, defaultUrls.second)
        BaseServerSetting.discoveryUrl = server.baseUrl
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // A fresh install holds no token and no cached user (the stores outlive a test when tests share the process).
        clearStores()
        // Android starts the playback service when the player binds to it.
        System.setProperty("robolectric.bindRealServices", "true")
        forgetMediaSessions()
        // Frames come as the clock moves: an endless animation (a shimmer, a spinner) would otherwise
        // ask for the next frame at once, and idling the looper would never end.
        ShadowChoreographer.setPaused(true)
        resumeComposeDispatcher()
    }

    /**
     * Compose's main-thread dispatcher is process-wide: a dispatch or frame it had asked for when
     * the last test's looper was reset never comes, and it would wait for it forever, so no screen
     * would recompose again. It is asked for once more.
     */
    private fun resumeComposeDispatcher() {
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(d)
        if (field("scheduledTrampolineDispatch").getBoolean(d)) (field("handler").get(d) as android.os.Handler).post(callback as Runnable)
        if (field("scheduledFrameDispatch").getBoolean(d)) d.choreographer.postFrameCallback(callback as android.view.Choreographer.FrameCallback)
    }

    private companion object {
        /** Read before any test's app runs discovery. */
        val defaultUrls = BaseServerSetting.apiUrl to BaseServerSetting.cdnUrl
    }

    /** Closes the screens this test opened, so their animations stop driving the shared main looper. */
    /** The player a test played music with; its controller is released when the test ends. */
    var playing: PlayerViewModel? = null

    /**
     * Pauses [player] once its music is seen playing. A track plays here faster than real time and
     * may end, and the next one start, before a test's next step; a paused one stays current.
     */
    fun pauseOnceSeen(player: PlayerViewModel) {
        awaitValue { player.playerState.value.takeIf { it.isPlaying } }
        player.musicPlayerController.pausePlayback()
        awaitValue { player.playerState.value.takeIf { !it.isPlaying } }
    }

    @After
    fun closeScreens() {
        // The player is a singleton: a test that played music without naming it releases it through its open main screen.
        val main = controllers.mapNotNull { it.get() as? MainActivity }.firstOrNull { !it.isDestroyed }
        (playing ?: main?.let { runCatching { ViewModelProvider(it)[PlayerViewModel::class.java] }.getOrNull() })
            ?.musicPlayerController?.mediaController?.run { stop(); clearMediaItems(); release() }
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // The app's background loops (the server-event poll) would go on polling the next test's server.
        (app as LaneApp).applicationScope.cancel()
        controllers.mapNotNull { (it.get() as? SplashActivity)?.clientEventService }.forEach {
            (ClientEventService::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope).cancel()
        }
        server.stop()
        forgetMediaSessions()
        // An app edit still queued runs now, while this test's main looper can still run it.
        clearStores()
    }

    private fun clearStores() = offMain { TokenManager(app) { error("not used by clearToken") }.clearToken(); UserCacheDataStore(app, Json).clear() }

    /**
     * Runs DataStore calls on a worker while the main looper runs. A DataStore runs each edit's
     * transform in its caller's context, one edit at a time: an app edit made on the main thread
     * waits for the looper, and a call blocking the main thread behind it would wait forever; one
     * left queued when the sandbox resets the looper is never run, and the store stops.
     */
    fun <T : Any> offMain(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        poll(30_000) { call.isCompleted.takeIf { it } } ?: throw AssertionError("a DataStore call did not end")
        return runBlocking { call.await() }
    }

    /** Tests share one sandbox, and media3 keeps each app's player session in a static map by id. */
    private fun forgetMediaSessions() = androidx.media3.session.MediaSession::class.java
        .getDeclaredField("SESSION_ID_TO_SESSION_MAP").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    fun <T : Activity> launched(c: ActivityController<T>) = c.also { controllers += it }

    /** Closes a screen the test is done with, so only the next one's nodes are looked at. */
    fun close(activity: Activity) { controllers.first { it.get() === activity }.pause().stop().destroy() }

    /** Starts the launcher and follows the activities the app starts; returns the last one. */
    fun start(): Activity = follow(launched(Robolectric.buildActivity(SplashActivity::class.java)).setup().get())

    fun follow(start: Activity): Activity {
        var activity = start
        while (true) {
            val next = poll(10_000) { shadowOf(app).nextStartedActivity } ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = launched(Robolectric.buildActivity(cls, next)).setup().get()
        }
        return activity
    }

    /** Signs a new user in as the login screen does (token saved), then starts the app; returns MainActivity. */
    fun signedIn(token: String): MainActivity {
        val login = start() as LoginActivity
        offMain { login.tokenManager.saveToken(token) }
        return start() as MainActivity
    }

    /** Signs a device in on the stub server; returns its lane id and token. */
    fun account(code: String): Pair<String, String> {
        val laneId = server.approveDevice(code)
        val body = http.newCall(Request.Builder().url(server.baseUrl + "/auth/$code").build()).execute().body!!.string()
        return laneId to field(body, "token")
    }

    /** The string value of the first field [name] in a JSON [body]. */
    fun field(body: String, name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]

    /** Makes a playlist of [tracks] for [me] on the server; returns its id. */
    fun playlist(me: String, token: String, name: String, vararg tracks: String): String = field(call(token, "/create-playlist",
        """{"creatorLid":"$me","playlistName":"$name","playlistTracks":[${tracks.joinToString(",") { "\"$it\"" }}]}"""), "playlistId")

    /** Calls the stub server as another client would; returns the body. */
    fun call(token: String, path: String, json: String? = null): String {
        val request = Request.Builder().url(server.baseUrl + path).header("Authorization", "Bearer $token")
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()
        return http.newCall(request).execute().use { assertTrue(path, it.isSuccessful); it.body!!.string() }
    }

    /** Idles the main looper while real threads do HTTP, until [value] gives non-null. */
    fun <T : Any> awaitValue(value: () -> T?): T = poll(60_000, value) ?: throw AssertionError("timed out")

    fun <T : Any> poll(timeoutMs: Long, value: () -> T?): T? {
        // Wall-clock time: System.currentTimeMillis follows the emulated clock here.
        val end = java.time.Instant.now().plusMillis(timeoutMs)
        while (java.time.Instant.now() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** The Compose nodes that show [text] on [activity]'s screen and the dialogs and sheets over it. */
    fun nodes(activity: Activity, text: String): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val windows = android.view.WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.mapNotNull { wm.getRootView(it) } }
        fun ofActivity(v: View) = generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
        return (listOf(activity.window.decorView) + windows.filter(::ofActivity)).distinct()
            .flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
    }

    /** Presses the clickable Compose node labelled [text], as a touch would. */
    fun tap(activity: Activity, text: String) {
        val node = awaitValue { nodes(activity, text).firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
