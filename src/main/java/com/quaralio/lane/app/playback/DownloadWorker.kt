/*
 * Downloads one track for offline playback as a WorkManager job, taking a track id and an optional
 * direct URL from the input data. doWork uses the direct URL when given, or else waits for the
 * repository's first non-loading result. For a plain file it streams the track into filesDir. For
 * an HLS playlist it downloads every segment into a directory and writes a local playlist that
 * points at them. Only after the files are written does it record the track in the
 * downloaded-tracks table and publish progress 100. Progress is published under the "progress"
 * key, and any exception ends the job with a failure result.
 */
package com.quaralio.lane.app.playback

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.db.DownloadedTrackEntity
import com.quaralio.lane.data.local.db.LaneDatabase
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.TrackRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import okio.buffer
import okio.sink

@HiltWorker
class DownloadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val trackRepository: TrackRepository,
    private val okHttpClient: OkHttpClient,
    private val database: LaneDatabase
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Without a trackId there is nothing to download, so the job fails at once instead of
        // asking WorkManager to retry.
        val trackId = inputData.getString("trackId") ?: return Result.failure()
        val directUrl = inputData.getString("directUrl")

        return withContext(Dispatchers.IO) {
            try {
                val url = if (!directUrl.isNullOrEmpty()) {
                    directUrl
                } else {
                    // first suspends until the flow emits something other than Loading; an error
                    // result, or a success with an empty url, both reach the IOException below,
                    // which the catch turns into failure.
                    val result = trackRepository.downloadTrack(trackId)
                        .first { it !is NetworkResult.Loading }

                    (result as? NetworkResult.Success)?.data?.url?.takeIf { it.isNotEmpty() }
                        ?: throw IOException("Failed to get download URL for $trackId")
                }

                // Signed URLs carry a query, so the path alone tells a playlist.
                if (url.substringBefore('?').endsWith(".m3u8", ignoreCase = true)) {
                    // The HLS output is a directory named after trackId plus a trackId.m3u8 file
                    // beside it, both in filesDir.
                    downloadHls(url, trackId)
                } else {
                    val file = File(applicationContext.filesDir, "$trackId.m4a")
                    if (file.exists()) file.delete()

                    downloadFileWithProgress(url, file, reportProgress = true)
                }

                // The track is recorded only after every file has been written, so a failed
                // download leaves no database entry.
                database.downloadedTracksDao().markAsDownloaded(
                    DownloadedTrackEntity(trackId)
                )

                setProgress(workDataOf("progress" to 100))
                Result.success()
            } catch (e: Exception) {
                LaneLogger.error(TAG, "Download failed for $trackId", e)
                Result.failure()
            }
        }
    }

    private suspend fun downloadHls(playlistUrl: String, fileBaseName: String) {
        // Prepare local directory for segments
        val segmentDir = File(applicationContext.filesDir, fileBaseName)
        // Clearing the directory first stops segments from an earlier attempt mixing with the new
        // index-numbered files.
        if (segmentDir.exists()) segmentDir.deleteRecursively()
        segmentDir.mkdirs()

        // Fetch the m3u8 file
        val request = Request.Builder().url(playlistUrl).build()
        // execute blocks the thread, which is why doWork runs all of this on Dispatchers.IO.
        val response = okHttpClient.newCall(request).execute()

        if (!response.isSuccessful) {
            response.close()
            throw IOException("Failed to download text file: $playlistUrl")
        }

        val body = response.body ?: throw IOException("Empty body for text file: $playlistUrl")
        val m3u8Content = body.string()
        
        val lines = m3u8Content.lines()
        val segments = mutableListOf<HlsSegment>()
        var currentDuration = 0.0
        var segmentIndex = 0
        // The regex captures the numeric duration, so "#EXTINF:9.976," gives 9.976; an #EXTINF
        // line without a number leaves the previous duration in place.
        val durationLineRegex = "#EXTINF:(\\d+(\\.\\d+)?),?".toRegex()

        lines.forEach { line ->
            val trimmed = line.trim()
            if (trimmed.isEmpty()) return@forEach

            // The duration is held in currentDuration and attached to the next URI line; a URI
            // with no #EXTINF of its own reuses the last one seen.
            if (trimmed.startsWith("#EXTINF:")) {
                durationLineRegex.find(trimmed)?.let { matchResult ->
                    currentDuration = matchResult.groupValues[1].toDoubleOrNull() ?: 0.0
                }
            } else if (!trimmed.startsWith("#")) {
                // It's a segment url
                val segmentUrl = if (trimmed.startsWith("http")) {
                    trimmed
                } else {
                    playlistUrl.substringBeforeLast('/') + "/" + trimmed
                }
                
                // The query is dropped before taking the extension, so ".../seg1.aac?t=2" gives
                // "aac"; a name without a dot, or with a non-alphanumeric extension, falls back to
                // "ts".
                val segmentExtension = segmentUrl.substringBefore("?")
                    .substringAfterLast('/')
                    .substringAfterLast('.', "ts")
                    .takeIf { ext -> ext.isNotEmpty() && ext.all { it.isLetterOrDigit() } }
                    ?: "ts"
                // Index-based names keep local files unique and in playlist order, even when
                // remote names repeat.
                val segmentFileName = "${segmentIndex}.$segmentExtension"
                segments.add(HlsSegment(currentDuration, segmentUrl, segmentFileName))
                segmentIndex++
            }
        }

        if (segments.isEmpty()) {
            throw IOException("No segments found in HLS playlist")
        }

        // Download all segment chunks locally
        segments.forEachIndexed { index, segment ->
            downloadFileWithProgress(
                segment.remoteUrl, 
                File(segmentDir, segment.localFileName),
                reportProgress = false
            )
            // Update general progress
            val progress = ((index + 1).toFloat() / segments.size * 100).toInt()
            // Progress here counts finished segments, so after 3 of 4 segments it publishes 75.
            setProgress(workDataOf("progress" to progress))
        }

        // Generate local m3u8 file linking to local files
        val localM3u8File = File(applicationContext.filesDir, "$fileBaseName.m3u8")
        val localM3u8Content = StringBuilder()
        localM3u8Content.append("#EXTM3U\n")
        localM3u8Content.append("#EXT-X-VERSION:3\n")
        localM3u8Content.append("#EXT-X-PLAYLIST-TYPE:VOD\n")
        
        // Reuse the playlist's target duration, else derive it from the longest segment
        val targetDuration = lines.find { it.startsWith("#EXT-X-TARGETDURATION") } 
            ?: "#EXT-X-TARGETDURATION:${segments.maxOfOrNull { it.duration }?.let { it.toInt() + 1 } ?: 10}"
        // An existing target-duration line is copied as it stands; otherwise the longest segment
        // is truncated and one is added, so 9.97 seconds gives 10.
        localM3u8Content.append(targetDuration).append("\n")
        localM3u8Content.append("#EXT-X-MEDIA-SEQUENCE:0\n")

        segments.forEach { segment ->
            localM3u8Content.append("#EXTINF:${segment.duration},\n")
            // Segment paths are relative to the local playlist, which sits in filesDir next to the
            // segment directory.
            localM3u8Content.append("$fileBaseName/${segment.localFileName}\n")
        }
        localM3u8Content.append("#EXT-X-ENDLIST\n")

        localM3u8File.writeText(localM3u8Content.toString())
    }

    /**
     * Streams the response body into file with reads of up to 8192 bytes; a response without a
     * body returns without creating the file.
     */
    private suspend fun downloadFileWithProgress(url: String, file: File, reportProgress: Boolean) {
        val request = Request.Builder().url(url).build()
        val response = okHttpClient.newCall(request).execute()

        if (!response.isSuccessful) {
            response.close()
            throw IOException("Unexpected code $response")
        }

        val body = response.body ?: return
        body.use {
            val total = body.contentLength()
            var current = 0L

            file.sink().buffer().use { sink ->
                val source = body.source()

                val buffer = Buffer()
                while (source.read(buffer, 8192) != -1L) {
                    val chunkSize = buffer.size
                    // Writing the buffer's full size empties it, so each read starts with an empty
                    // buffer.
                    sink.write(buffer, chunkSize)
                    current += chunkSize

                    // contentLength is -1 when the size is unknown, so in that case no byte
                    // progress is published.
                    if (reportProgress && total > 0) {
                        // For example, 4096 of 16384 bytes gives 25.
                        val progress = (current.toFloat() / total * 100).toInt()
                        setProgress(workDataOf("progress" to progress))
                    }
                }
            }
        }
    }

    /**
     * One playlist entry, holding the duration from its #EXTINF line, the resolved remote URL and
     * the file name inside the segment directory.
     */
    private data class HlsSegment(
        val duration: Double,
        val remoteUrl: String,
        val localFileName: String
    )

    companion object {
        private val TAG = DownloadWorker::class.java.simpleName
    }
}
