package com.quaralio.lane

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * ScreenHost plus what the comment and edit-profile jobs need: waits for exact labels in every window
 * (the crop and badge dialogs are windows of their own), and pictures picked through the system
 * picker, served by a test provider that gives each file's type by its extension.
 */
abstract class ImageJobsHost : ScreenHost() {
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

    /** Waits until [label] is shown in some window. */
    fun await(label: String) {
        poll(60_000) { labelled(label).takeIf { it.isNotEmpty() } } ?: throw AssertionError("no '$label' among " + allNodes().map(::label))
    }

    /** Scrolls the lists of every window by [step] pixels at a time until [label] is shown (lazy items come into being). */
    fun scrollTo(label: String, step: Float = 600f) = awaitValue {
        labelled(label).takeIf { it.isNotEmpty() } ?: run {
            allNodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, step) }
            // The scroll is animated: it is let finish before the next one would cancel it.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            null
        }
    }

    /** Types [text] into the [index]th editable field of the screen. */
    fun type(index: Int, text: String) {
        val field = awaitValue { allNodes().filter { SemanticsActions.SetText in it.config }.getOrNull(index) }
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
