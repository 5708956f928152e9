/*
 * Gives each video id one cached StateFlow of its download state. The flow first checks app
 * storage for a finished file on the IO dispatcher, and otherwise follows the unique WorkManager
 * job named after the id. It is shared in viewModelScope while it has subscribers, and it starts
 * as NotDownloaded.
 */
package com.quaralio.lane.presentation.compose.download

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quaralio.lane.app.playback.DownloadManager
import com.quaralio.lane.domain.model.DownloadState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

@HiltViewModel
class DownloadViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val workManager: WorkManager,
    downloadManager: DownloadManager
) : ViewModel() {
    /**
     * Holds one flow per video id, so repeated calls return the same flow; entries stay for the
     * ViewModel's lifetime.
     */
    private val stateFlows = ConcurrentHashMap<String, StateFlow<DownloadState>>()

    fun downloadStateFlow(videoId: String): StateFlow<DownloadState> =
        stateFlows.getOrPut(videoId) {
            flow {
                // A finished download is kept in filesDir as either an .m4a or an .m3u8 file
                val downloaded = withContext(Dispatchers.IO) {
                    File(context.filesDir, "$videoId.m4a").exists() ||
                    File(context.filesDir, "$videoId.m3u8").exists()
                }
                // The file check runs each time the upstream starts, which with WhileSubscribed
                // means when a subscriber arrives after there were none.
                if (downloaded) {
                    emit(DownloadState.Downloaded)
                } else {
                    // Only the first WorkInfo for the unique name is used; with no work yet it is
                    // null and maps to NotDownloaded.
                    workManager.getWorkInfosForUniqueWorkFlow("download_$videoId")
                        .map { it.firstOrNull() }
                        .collect { info ->
                            emit(
                                when (info?.state) {
                                    WorkInfo.State.ENQUEUED  -> DownloadState.Enqueued
                                    // Progress defaults to 0 until the worker reports a "progress"
                                    // value.
                                    WorkInfo.State.RUNNING   -> DownloadState.InProgress(
                                        info.progress.getInt("progress", 0)
                                    )
                                    // FAILED, CANCELLED, BLOCKED and a missing WorkInfo all fall
                                    // through to NotDownloaded.
                                    WorkInfo.State.SUCCEEDED -> DownloadState.Downloaded
                                    else                     -> DownloadState.NotDownloaded
                                }
                            )
                        }
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), DownloadState.NotDownloaded)
        }
}
