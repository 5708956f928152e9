package com.quaralio.lane

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as Android would run it: the stub server, then LaneApp and the launcher
 * SplashActivity under Robolectric, following the app to the screen it opens and saving a
 * screenshot of each screen to target/screens/. It does the host's part only (README: "Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaneStart : AppHost() {
    @Test
    fun withoutTokenTheLoginScreenOpensAndWithATokenTheMainScreen() {
        val login = startAndFollow("no-token")
        assertEquals(LoginActivity::class.java, login.javaClass)

        // The token the stub server hands out after a device-code approval, saved as the login
        // screen saves it; the next start then opens the main screen.
        val (_, token) = account("lane-start")
        offMain { (login as LoginActivity).tokenManager.saveToken(token) }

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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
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
