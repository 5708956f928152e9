package com.quaralio.lane.app.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's log: every line goes to logcat and to a bounded in-memory journal that
 * [shareLogs] hands to the share sheet from the settings screen.
 */
object LaneLogger {
    private const val DEFAULT_TAG = "Lane"
    private const val MAX_LINES = 2000

    /** Single background thread that keeps the journal in order. */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "lane-logger").apply { isDaemon = true } }

    /** Background pool for fetches started outside a coroutine scope. */
    @JvmField
    val fetchExecutor: ExecutorService = Executors.newCachedThreadPool { Thread(it, "lane-fetch").apply { isDaemon = true } }

    private val journal = ArrayDeque<String>()
    private val time = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)

    private fun write(level: Int, tag: String, message: String, throwable: Throwable? = null) {
        Log.println(level, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
        val letter = "??VDIWEA"[level.coerceIn(0, 7)]
        val line = "${synchronized(time) { time.format(Date()) }} $letter/$tag: $message" + (throwable?.let { " ($it)" } ?: "")
        executor.execute {
            synchronized(journal) {
                journal.addLast(line)
                while (journal.size > MAX_LINES) journal.removeFirst()
            }
        }
    }

    @JvmStatic fun v(message: String) = write(Log.VERBOSE, DEFAULT_TAG, message)
    @JvmStatic fun v(tag: String, message: String) = write(Log.VERBOSE, tag, message)

    @JvmStatic fun d(message: String) = write(Log.DEBUG, DEFAULT_TAG, message)
    @JvmStatic fun d(tag: String, message: String) = write(Log.DEBUG, tag, message)
    fun d(tag: String, message: () -> String) = write(Log.DEBUG, tag, message())

    @JvmStatic fun i(message: String) = write(Log.INFO, DEFAULT_TAG, message)
    @JvmStatic fun i(tag: String, message: String) = write(Log.INFO, tag, message)

    @JvmStatic fun w(message: String) = write(Log.WARN, DEFAULT_TAG, message)
    @JvmStatic fun w(tag: String, message: String) = write(Log.WARN, tag, message)
    fun w(tag: String, message: () -> String) = write(Log.WARN, tag, message())

    @JvmStatic fun e(message: String) = write(Log.ERROR, DEFAULT_TAG, message)
    @JvmStatic fun e(tag: String, message: String, throwable: Throwable? = null) = write(Log.ERROR, tag, message, throwable)
    fun e(message: () -> String) = write(Log.ERROR, DEFAULT_TAG, message())
    fun e(throwable: Throwable?, message: () -> String) = write(Log.ERROR, DEFAULT_TAG, message(), throwable)

    @JvmStatic fun error(message: String) = write(Log.ERROR, DEFAULT_TAG, message)
    @JvmStatic fun error(tag: String, message: String, throwable: Throwable? = null) = write(Log.ERROR, tag, message, throwable)

    /**
     * Writes the journal to the cache folder and offers it to the share sheet through the app's
     * FileProvider.
     */
    @JvmStatic
    fun shareLogs(context: Context) {
        val lines = executor.submit<List<String>> { synchronized(journal) { journal.toList() } }.get()
        val file = File(context.cacheDir, "lane-logs.txt")
        file.writeText(lines.joinToString("\n"))
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Logs the life of one named operation (start, then complete or fail) under [tag].
     */
    class Operations(private val tag: String) {
        fun startOperation(requestId: String) = d(tag, "$requestId: started")
        fun completeOperation(requestId: String, details: String = "") = d(tag, "$requestId: completed $details")
        fun failOperation(requestId: String, error: String) = w(tag, "$requestId: failed: $error")
    }
}

fun laneLogger(tag: String): LaneLogger.Operations = LaneLogger.Operations(tag)
