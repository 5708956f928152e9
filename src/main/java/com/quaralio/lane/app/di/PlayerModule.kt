/*
 * Wires the playback stack in dependency order: the ExoPlayer reads media through a resolving
 * source backed by the disk cache, and the media session wraps that player with the app's
 * callback. The player also gets an AudioSessionListener, so the shared EqualizerController
 * follows its audio session.
 */
package com.quaralio.lane.app.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.playback.EqualizerController
import com.quaralio.lane.app.playback.LaneMediaSessionCallback
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.app.playback.ResolvingMediaSourceFactory
import com.quaralio.lane.app.playback.SafeBitmapLoader
import com.quaralio.lane.app.playback.TrackStatsCacheManager
import com.quaralio.lane.app.playback.TrackStreamCacheManager
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.domain.repository.TrackRepository
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import org.chromium.net.CronetEngine

/**
 * Hilt module for the player: audio attributes, the ExoPlayer with its resolving media source,
 * the media session and its callback.
 */
@StabilityInferred(parameters = 0)
@dagger.Module
@InstallIn(SingletonComponent::class)
@UnstableApi
object PlayerModule {

    /**
     * Describes playback as music with media usage; the player uses these attributes for audio
     * focus, because true is passed with them below.
     */
    @Provides
    @Singleton
    fun provideAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    @Provides
    @Singleton
    fun provideCronetEngine(@ApplicationContext context: Context): CronetEngine =
        CronetEngine.Builder(context).build()

    /**
     * Streams go through the shared SimpleCache over the default HTTP stack (file:// for
     * downloads); each item is resolved to its stream URL by ResolvingMediaSourceFactory.
     */
    @Provides
    @Singleton
    fun provideExoPlayer(
        @ApplicationContext context: Context,
        audioAttributes: AudioAttributes,
        cache: Cache,
        trackRepository: TrackRepository,
        streamCacheManager: TrackStreamCacheManager,
        userCacheDataStore: UserCacheDataStore,
        equalizerController: EqualizerController,
    ): ExoPlayer {
        // After a cache error, later reads of that source bypass the cache and go straight
        // upstream instead of failing playback.
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory()))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // Receives the repository and cache objects and delegates to the default factory, which
        // reads through the cache data source above.
        val mediaSourceFactory = ResolvingMediaSourceFactory(
            context,
            trackRepository,
            streamCacheManager,
            userCacheDataStore,
            DefaultMediaSourceFactory(dataSourceFactory),
        )
        // Passing true lets the player request and release audio focus itself; noisy handling
        // pauses playback when output becomes noisy, such as when headphones are unplugged.
        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
            .also { player ->
                val listener = AudioSessionListener(equalizerController)
                // The listener is added before the manual call, so later session changes also
                // reach it.
                player.addListener(listener)
                // The session id is generated when the player is built, before any listener can hear of it.
                listener.onAudioSessionIdChanged(player.audioSessionId)
            }
    }

    /**
     * The scope is the single application CoroutineScope, so work the callback starts is not tied
     * to any screen and a failing child does not cancel the others.
     */
    @Provides
    @Singleton
    fun provideMediaSessionCallback(
        playlistRepository: PlaylistRepository,
        userCacheDataStore: UserCacheDataStore,
        appEvents: AppEvents,
        playerController: MusicPlayerController,
        trackStatsCacheManager: TrackStatsCacheManager,
        scope: CoroutineScope,
    ): LaneMediaSessionCallback = LaneMediaSessionCallback(
        playlistRepository,
        userCacheDataStore,
        appEvents,
        playerController,
        trackStatsCacheManager,
        scope,
    )

    /**
     * Building the session needs the singleton player and callback, so it also builds the player
     * and attaches the equalizer listener; artwork loads through SafeBitmapLoader.
     */
    @Provides
    @Singleton
    fun provideMediaSession(
        @ApplicationContext context: Context,
        player: ExoPlayer,
        callback: LaneMediaSessionCallback,
    ): MediaSession = MediaSession.Builder(context, player)
        .setCallback(callback)
        .setBitmapLoader(SafeBitmapLoader(context))
        .build()
}
