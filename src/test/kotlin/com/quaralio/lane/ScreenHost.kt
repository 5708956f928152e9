package com.quaralio.lane

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavControllerViewModel

/**
 * AppHost plus what the catalogue and playlist tests need: a library item opened in the main screen,
 * the view models of the screens on the back stack, and the Compose nodes of
 * every window (sheets and dialogs included).
 */
abstract class ScreenHost : AppHost() {

    @org.junit.Before
    fun logs() {
        if (System.getProperty("lane.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
    }

    private var lastMain: MainActivity? = null

    @get:org.junit.Rule
    val onFailure = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) { lastMain?.let { snap(it, "failed-" + d.methodName) } }
    }

    /**
     * Signs in and opens the library item named [name] from the Library tab (the item is put in the
     * user's library on the server first). Opening screens by navigation inside the running activity
     * keeps setup() from idling a loading screen whose shimmer never lets the looper rest.
     */
    fun opened(token: String, name: String): MainActivity {
        val main = signedIn(token).also { lastMain = it }
        // A tap while the first screen still starts up can be lost; the tab is tapped until the library shows.
        repeat(5) { if (poll(3000) { texts().firstOrNull { it == "Медиатека" } } == null) press("Menu") }
        touch(name)
        return main
    }

    /** The newest view model of [T] held by a back-stack entry of the activity's navigation. */
    inline fun <reified T : ViewModel> screenVm(main: MainActivity): T = awaitValue { screenVms(main).filterIsInstance<T>().lastOrNull() }

    fun screenVms(main: MainActivity): List<ViewModel> {
        val nav = ViewModelProvider(main)[NavControllerViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        val stores = NavControllerViewModel::class.java.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
        return stores.values.flatMap { s -> s.keys().mapNotNull { s[it] } }
    }

    /** Semantics nodes of all windows shown (the activity, sheets, dialogs, popups). */
    fun allNodes(): List<SemanticsNode> = rootedNodes().map { it.second }

    fun rootedNodes(): List<Pair<ViewRootForTest, SemanticsNode>> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val wm = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(wm) as List<View>
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Robolectric runs no traversals for windows behind others; measuring here places what the screens composed.
        fun activityOf(c: android.content.Context?): android.app.Activity? =
            c as? android.app.Activity ?: (c as? android.content.ContextWrapper)?.let { activityOf(it.baseContext) }
        // Windows of activities a finished test closed stay registered in the shared sandbox; they are skipped.
        return views.toList().filter { activityOf(it.context)?.isDestroyed != true }.flatMap { roots(it) }.onEach { runCatching { it.measureAndLayoutForTest() } }.flatMap { r -> runCatching { r.semanticsOwner.getAllSemanticsNodes(true) }.getOrDefault(emptyList()).map { r to it } }
    }

    /** Saves what [activity] shows to target/screens/[name].png (for looking at a failing job). */
    fun snap(activity: android.app.Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun texts(): List<String> = allNodes().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    fun shown(text: String) = poll(20_000) { texts().firstOrNull { text in it } } ?: throw AssertionError("'$text' not in ${texts()}")

    /** Nodes of every window whose text or description is [label]. */
    fun labelled(label: String): List<Pair<ViewRootForTest, SemanticsNode>> = rootedNodes().filter { label in label(it.second) }

    fun label(n: SemanticsNode) = n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
        n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    /** Presses the enabled clickable node labelled (text or content description) [text], or the nearest clickable around it. */
    fun press(text: String, nth: Int = 0) {
        val node = poll(20_000) {
            allNodes().filter { text in label(it) }.drop(nth).firstNotNullOfOrNull { n ->
                generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
            }
        } ?: throw AssertionError("no '$text' to press in ${allNodes().map { label(it) }}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        poll(300) { null }
    }

    /**
     * Touches the middle of the node showing [text] with a finger (for pointer-input handlers without
     * a click action); with [to], the finger drags it in small moves onto the [to]th node showing [text],
     * and with [right] that many dp to the right.
     */
    fun touch(text: String, nth: Int = 0, to: Int? = null, right: Int = 0) {
        // A screen change still under way (its fade) takes no touches: it is let finish first.
        poll(500) { null }
        fun matches() = labelled(text).takeIf { it.size > maxOf(nth, to ?: 0) }
        // A node that still moves (a list laid out again as its images arrive) would lose the touch: it is let come to rest.
        var last: androidx.compose.ui.geometry.Rect? = null
        val found = poll(2_000) { matches()?.takeIf { f -> f[nth].second.boundsInRoot.let { b -> (b == last).also { last = b } } } }
            ?: poll(20_000) { matches() } ?: throw AssertionError("no '$text' to touch in ${allNodes().map { label(it) }}")
        val (root, node) = found[nth]
        val at = node.boundsInRoot.center
        val dy = to?.let { found[it].second.boundsInRoot.center.y - at.y } ?: 0f
        val dx = right * app.resources.displayMetrics.density
        val moves = to != null || right != 0
        val t = android.os.SystemClock.uptimeMillis()
        fun finger(action: Int, step: Int) = root.view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50L * step, action,
            at.x + dx * minOf(step, 10) / 10, at.y + dy * minOf(step, 10) / 10, 0))
        finger(android.view.MotionEvent.ACTION_DOWN, 0)
        poll(100) { null }
        if (moves) for (step in 1..10) { finger(android.view.MotionEvent.ACTION_MOVE, step); poll(50) { null } }
        finger(android.view.MotionEvent.ACTION_UP, if (moves) 11 else 1)
        poll(300) { null }
    }

    /** Types [text] into the first text field shown, as the keyboard would. */
    fun type(text: String) {
        val field = awaitValue { allNodes().firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        poll(200) { null }
    }
}
