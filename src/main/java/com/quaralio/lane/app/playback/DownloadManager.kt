/*
 * Schedules per-track downloads as WorkManager jobs and removes finished downloads.
 * enqueueDownload submits a DownloadWorker request that needs a network connection, keyed by track
 * id and optionally tagged by playlist. observePlaylistDownloads watches that playlist tag.
 * removeDownload deletes local files and the database row, then prunes finished work.
 */
package com.quaralio.lane.app.playback

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quaralio.lane.data.local.db.LaneDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DownloadManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val database: LaneDatabase
) {
    private val workManager: WorkManager = WorkManager.getInstance(context)

    fun observePlaylistDownloads(playlistId: String): Flow<Boolean> {
        val tag = "playlist_$playlistId"
        // Emits true while any tagged job has not finished; an empty list yields false.
        return workManager.getWorkInfosByTagFlow(tag)
            .map { workInfos ->
                workInfos.isNotEmpty() && workInfos.any { !it.state.isFinished }
            }
    }

    /**
     * Removes a downloaded track: its file or HLS playlist and segments, its row, and the finished
     * work that would still report it as downloaded.
     */
    suspend fun removeDownload(trackId: String) {
        // deleteRecursively covers both single files and a directory named by the bare track id,
        // and skips paths that do not exist.
        listOf("$trackId.m4a", "$trackId.mp3", "$trackId.m3u8", trackId).forEach { File(context.filesDir, it).deleteRecursively() }
        database.downloadedTracksDao().removeDownloadedTrack(trackId)
        workManager.pruneWork()
    }

    fun enqueueDownload(trackId: String, directUrl: String?, playlistId: String?) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val inputData = if (directUrl != null) {
            workDataOf(
                "trackId" to trackId,
                "directUrl" to directUrl
            )
        } else {
            workDataOf("trackId" to trackId)
        }

        val requestBuilder = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)

        if (playlistId != null) {
            requestBuilder.addTag("playlist_$playlistId")
        }

        val downloadRequest = requestBuilder.build()

        // KEEP leaves an unfinished job for the same track in place, so a repeated call neither
        // restarts it nor adds its playlist tag.
        workManager.enqueueUniqueWork(
            "download_$trackId",
            ExistingWorkPolicy.KEEP,
            downloadRequest
        )
    }
}
