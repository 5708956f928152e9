package com.quaralio.lane

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.quaralio.lane.domain.BaseServerSetting
import java.io.File
import lane.stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program's start, as Android would run it: the stub server, then LaneApp and the launcher
 * SplashActivity under Robolectric, following the app to the screen it opens and saving a
 * screenshot of each screen to target/screens/. It does the host's part only (README: "Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaneStart {
    private lateinit var server: StubServer

    @Before
    fun host() {
        server = StubServer(System.getProperty("stub.port")?.toInt() ?: 0).start()
        BaseServerSetting.discoveryUrl = server.baseUrl
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        // A fresh install holds no token (the store outlives a test when tests share the process).
        runBlocking { com.quaralio.lane.data.local.TokenManager(app) { error("not used by clearToken") }.clearToken() }

        // Android starts the playback service when the player binds to it.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun <T : Activity> launched(c: org.robolectric.android.controller.ActivityController<T>) = c.also { controllers += it }

    /** Closes the screens this test opened, so their animations stop driving the shared main looper. */
    @After
    fun closeScreens() = controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    @After
    fun stop() = server.stop()

    @Test
    fun withoutTokenTheLoginScreenOpensAndWithATokenTheMainScreen() {
        val login = startAndFollow("no-token")
        assertEquals(LoginActivity::class.java, login.javaClass)

        // The token the stub server hands out after a device-code approval, saved as the login
        // screen saves it; the next start then opens the main screen.
        server.approveDevice("lane-start")
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "/auth/lane-start").build()).execute().body!!.string()
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        runBlocking { (login as LoginActivity).tokenManager.saveToken(token) }

        assertEquals(MainActivity::class.java, startAndFollow("with-token").javaClass)
    }

    /** Launches SplashActivity, then each activity it starts; returns the last one's class name. */
    private fun startAndFollow(run: String): Activity {
        var activity: Activity = launched(Robolectric.buildActivity(SplashActivity::class.java)).setup().get()
        var shown = 0
        while (true) {
            val next = waitForNextActivity(activity) ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = launched(Robolectric.buildActivity(cls, next)).setup().get()
            settle()
            screenshot(activity, "$run-${++shown}-${cls.simpleName}")
        }
        return activity
    }

    private fun waitForNextActivity(from: Activity, timeoutMs: Long = 20_000): Intent? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
