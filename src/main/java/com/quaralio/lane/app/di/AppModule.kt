package com.quaralio.lane.app.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.WorkManager
import coil3.ImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.quaralio.lane.app.network.CdnUrlInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * Hilt module installed in the singleton component: the app-wide scope, JSON, WorkManager and
 * the image loader.
 */
@StabilityInferred(parameters = 0)
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /** A failing child leaves its siblings and the scope running. */
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides
    @Singleton
    fun provideJson(): Json = Json(Json.Default) {
        ignoreUnknownKeys = true
        isLenient = true
    }

    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)

    /**
     * Images load through the app's OkHttp client; string URLs are moved onto the current CDN
     * first, and GIFs animate.
     */
    @Provides
    @Singleton
    fun provideImageLoader(@ApplicationContext context: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context)
            .components {
                add(CdnUrlInterceptor())
                add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient }))
                add(AnimatedImageDecoder.Factory())
            }
            .build()
}
