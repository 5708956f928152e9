/*
 * Hilt application class. It hands WorkManager a configuration built on the Hilt worker factory
 * and serves the injected image loader as Coil's singleton. At startup it selects regional server
 * URLs from the device time zone, stores a launch timestamp off the main thread, and queues a
 * one-off badge caching job that is never queued twice at once.
 */
package com.quaralio.lane

import android.app.Application
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.quaralio.lane.app.caching.CacheableResourceType
import com.quaralio.lane.app.workers.ResourceCacheWorker
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.repository.ServerDiscoveryRepository
import com.quaralio.lane.domain.BaseServerSetting
import dagger.hilt.android.HiltAndroidApp
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class LaneApp : Hilt_LaneApp(), Configuration.Provider, SingletonImageLoader.Factory {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var userCacheDataStore: UserCacheDataStore

    @Inject
    lateinit var applicationScope: CoroutineScope
    
    @Inject
    lateinit var serverDiscoveryRepository: ServerDiscoveryRepository

    /**
     * Built on each access. workerFactory is injected during super.onCreate, so the getter is
     * usable only after that.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * The context argument is ignored; every Coil singleton request returns the one injected
     * loader.
     */
    override fun newImageLoader(context: Context): ImageLoader = imageLoader

    override fun onCreate() {
        super.onCreate()

        // Switch to the regional servers when the device time zone calls for them
        val repository = serverDiscoveryRepository
        // Any exception from the time zone lookup or the check leaves the default URLs in place.
        try {
            val timezoneId = TimeZone.getDefault()?.id ?: ""
            if (repository.isRussianTimeZone(timezoneId)) {
                // Runs before any later work in this method, so network users started afterwards
                // see the chosen URLs.
                BaseServerSetting.setUrls(
                    apiUrl = "https://ruapi.app.example/",
                    cdnUrl = "https://ruapi.app.example/cdn"
                )
            }
        } catch (e: Exception) {
            // Keep the default server URLs if the time zone check fails
        }

        // Record the first launch timestamp
        applicationScope.launch {
            // Launched on the injected scope, so it may still be pending when onCreate returns. It
            // runs on every process start; whether an earlier value is kept is up to
            // setInstallTimestamp.
            userCacheDataStore.setInstallTimestamp(System.currentTimeMillis())
        }

        // Cache badge resources in the background
        val workManager = WorkManager.getInstance(this)
        // The worker receives the resource type as the enum's name string under the key
        // "KEY_RESOURCE_TYPE".
        val badgesWorkRequest = OneTimeWorkRequestBuilder<ResourceCacheWorker>()
            .setInputData(
                workDataOf(
                    "KEY_RESOURCE_TYPE" to CacheableResourceType.BADGES.name
                )
            )
            .build()
        // With KEEP, a request is dropped while work of the same name is still pending or running,
        // so repeated launches don't stack jobs. The name includes the resource type, so each type
        // gets its own queue slot.
        workManager.enqueueUniqueWork(
            "ResourceCacheWorker_${CacheableResourceType.BADGES.name}",
            ExistingWorkPolicy.KEEP,
            badgesWorkRequest
        )
    }
}
