package com.quaralio.lane

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Helpers for the comment and edit-profile jobs: nodes in every window (the crop and badge dialogs
 * are windows of their own), touches, and pictures picked through the system picker, served by a
 * test provider that gives each file's type by its extension.
 */
abstract class ImageJobsHost : AppHost() {
    @Before
    fun pictures() {
        Robolectric.buildContentProvider(Pictures::class.java).create(Pictures.AUTHORITY)
    }

    /** Signs a user in whose welcome badge was already seen (its event taken), so no sheet greets them. */
    fun welcomed(token: String): MainActivity {
        call(token, "/events")
        return signedIn(token)
    }

    /** A picture file of [bytes], as the picker hands it back. */
    fun picture(name: String, bytes: ByteArray): Uri {
        File(app.cacheDir, name).writeBytes(bytes)
        return Uri.parse("content://${Pictures.AUTHORITY}/$name")
    }

    fun png(width: Int, height: Int, color: Int): ByteArray {
        val bmp = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return java.io.ByteArrayOutputStream().also { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun under(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { under(g.getChildAt(it)) } } ?: emptyList())
        // A dialog or sheet window gets no layout pass of its own here, so its lazy items are placed first.
        return views.toList().filterIsInstance<View>().filter { it.isAttachedToWindow }.flatMap(::under).onEach { it.measureAndLayoutForTest() }
    }

    private fun labels(n: SemanticsNode) = n.config.getOrElse(SemanticsProperties.Text) { emptyList<AnnotatedString>() }.map { it.text } +
        n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    /** Nodes of every window whose text or description is [label]. */
    fun labelled(label: String): List<Pair<ViewRootForTest, SemanticsNode>> =
        roots().flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(true).map { r to it } }.filter { label in labels(it.second) }

    fun shown(label: String) = labelled(label).isNotEmpty()

    /** Waits until [label] is shown in some window. */
    fun await(label: String) {
        poll(60_000) { shown(label).takeIf { it } } ?: throw AssertionError("no '$label' among " + everything())
    }

    private fun everything() = roots().flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(true).flatMap(::labels) }

    /** Scrolls the lists of every window by [step] pixels at a time until [label] is shown (lazy items come into being). */
    fun scrollTo(label: String, step: Float = 600f) = awaitValue {
        shown(label).takeIf { it } ?: run {
            roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.filter { SemanticsActions.ScrollBy in it.config }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, step) }
            // The scroll is animated: it is let finish before the next one would cancel it.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            null
        }
    }

    /** Presses the enabled node labelled [label] in any window. */
    fun press(label: String) {
        val node = poll(60_000) { labelled(label).map { it.second }.firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } }
            ?: throw AssertionError("no '$label' to press among " + everything())
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Touches the middle of the node labelled [label] with a finger (for gesture-only handlers). */
    fun touch(label: String) {
        val (root, node) = awaitValue { labelled(label).lastOrNull() }
        val c = node.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, it, c.x, c.y, 0))
            poll(200) { null }
        }
    }

    /** Types [text] into the [index]th editable field of the screen. */
    fun type(index: Int, text: String) {
        val field = awaitValue { roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.filter { SemanticsActions.SetText in it.config }.getOrNull(index) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Answers the system picker the app opened with [uri]. */
    fun pick(activity: Activity, uri: Uri) {
        val request = awaitValue { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Serves files of the cache folder by name, typed by extension, as a gallery's provider would. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = when (uri.lastPathSegment!!.substringAfterLast('.')) {
            "gif" -> "image/gif"
            "png" -> "image/png"
            else -> "image/jpeg"
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object { const val AUTHORITY = "lane.test.pictures" }
    }
}
