/*
 * Acts as a Media3 MediaSource.Factory that builds a ResolvingMediaSource for every MediaItem.
 * Each source receives the repository, the caches, the wrapped DefaultMediaSourceFactory, and the
 * one coroutine scope and Job map owned by this factory. Configuration calls are forwarded, so the
 * wrapped factory carries the player's DRM and load-error settings.
 */
package com.quaralio.lane.app.playback

import android.content.Context
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.repository.TrackRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@UnstableApi
class ResolvingMediaSourceFactory(
    private val context: Context,
    private val trackRepository: TrackRepository,
    private val streamCacheManager: TrackStreamCacheManager,
    private val userCacheDataStore: UserCacheDataStore,
    private val mediaSourceFactory: DefaultMediaSourceFactory
) : MediaSource.Factory {

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the scope or its siblings,
     * and the work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * A single map is shared by every source this factory creates, so entries put by one source
     * are visible to all the others.
     */
    private val sourceCache = ConcurrentHashMap<String, Job>()

    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
        mediaSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
        // The wrapper is returned rather than the delegate, so chained calls keep configuring and
        // using this factory.
        return this
    }

    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
        mediaSourceFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        return this
    }

    override fun getSupportedTypes(): IntArray {
        return mediaSourceFactory.supportedTypes
    }

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        Log.d("ResolvingMediaSource", "Factory: Creating MediaSource for ${mediaItem.mediaId}")
        return ResolvingMediaSource(
            context,
            mediaItem,
            streamCacheManager,
            userCacheDataStore,
            trackRepository,
            mediaSourceFactory,
            scope,
            sourceCache
        )
    }
}
