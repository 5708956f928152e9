/*
 * Gives the player one disk cache in the app's cache directory, kept under a size cap by
 * least-recently-used eviction, with its index in a standalone database.
 */
package com.quaralio.lane.app.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton

/**
 * Hilt module for the player's disk cache: one SimpleCache per process (a folder takes only one).
 */
@StabilityInferred(parameters = 0)
@dagger.Module
@InstallIn(SingletonComponent::class)
@UnstableApi
object ExoPlayerCacheModule {

    /**
     * The cap is 200L * 1024 * 1024 = 209,715,200 bytes, and the Long literal keeps the product in
     * Long; past the cap, the least recently used cached spans are evicted first.
     */
    @Provides
    @Singleton
    fun provideSimpleCache(@ApplicationContext context: Context): Cache = SimpleCache(
        File(context.cacheDir, "media_cache"),
        LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024),
        StandaloneDatabaseProvider(context),
    )
}
