/*
 * Background job that loads the images of one resource type through the shared image loader. It
 * skips unauthorized users. It fails when the type name in the input is missing or unknown.
 * Otherwise it waits for the provider's first non-loading result and enqueues one image request
 * per URL. A failed fetch asks WorkManager to retry, while empty lists and unauthorized users end
 * as success.
 */
package com.quaralio.lane.app.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil3.ImageLoader
import coil3.request.ImageRequest
import com.quaralio.lane.app.caching.CacheableResourceProvider
import com.quaralio.lane.app.caching.CacheableResourceType
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.data.utils.NetworkResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

@HiltWorker
class ResourceCacheWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val resourceProvider: CacheableResourceProvider,
    private val imageLoader: ImageLoader,
    private val tokenManager: TokenManager
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Input key for the exact CacheableResourceType constant name; valueOf is case-sensitive.
         */
        const val KEY_RESOURCE_TYPE = "KEY_RESOURCE_TYPE"
    }

    override suspend fun doWork(): Result {
        // Unauthorized runs end as success, so WorkManager does not retry them.
        if (!tokenManager.isUserAuthorized()) {
            LaneLogger.d("ResourceCacheWorker: user not authorized, skipping.")
            return Result.success()
        }

        val typeName = inputData.getString(KEY_RESOURCE_TYPE)
        // A missing key and an unknown name both become null and lead to failure below.
        val resourceType = typeName?.let {
            try {
                CacheableResourceType.valueOf(it)
            } catch (_: IllegalArgumentException) {
                null
            }
        }

        if (resourceType == null) {
            LaneLogger.d("ResourceCacheWorker: invalid resource type: $typeName. Failing.")
            return Result.failure()
        }

        LaneLogger.d("ResourceCacheWorker: started for type: $resourceType")

        // Suspends until a value other than Loading arrives. If the flow completes without one,
        // first throws NoSuchElementException.
        val result = resourceProvider.getResourceUrls(resourceType).first { it !is NetworkResult.Loading }

        if (result is NetworkResult.Success) {
            val urls = result.data
            if (urls.isNullOrEmpty()) {
                LaneLogger.d("ResourceCacheWorker: no URLs found for $resourceType.")
                return Result.success()
            }

            LaneLogger.d("ResourceCacheWorker: ${urls.size} URLs received for $resourceType. Enqueuing...")

            // Enqueue does not wait for downloads. Success means the requests were queued, not
            // that the images loaded.
            for (url in urls) {
                val request = ImageRequest.Builder(applicationContext)
                    .data(url)
                    .build()
                imageLoader.enqueue(request)
            }

            LaneLogger.d("ResourceCacheWorker: successfully enqueued all URLs for $resourceType.")
            return Result.success()
        }

        // Any result that is neither Loading nor Success reaches this line.
        LaneLogger.d("ResourceCacheWorker: failed to fetch resource list for $resourceType. Retrying.")
        return Result.retry()
    }
}
