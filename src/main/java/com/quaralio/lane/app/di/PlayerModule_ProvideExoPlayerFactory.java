/*
 * Wires together the ExoPlayer binding from seven dependencies: the application Context,
 * AudioAttributes, the Media3 Cache, TrackRepository, TrackStreamCacheManager, UserCacheDataStore
 * and EqualizerController. Each arrives through a provider and is passed in that order to
 * PlayerModule.provideExoPlayer. The AudioAttributes and Cache keys match those supplied by the
 * audio-attributes and simple-cache factories, and the resulting player is what the MediaSession
 * factory consumes. Nothing is resolved when the factory is created; every get() resolves all
 * seven dependencies and calls the module.
 */
package com.quaralio.lane.app.di;

import android.content.Context;
import androidx.media3.common.AudioAttributes;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.ExoPlayer;
import com.quaralio.lane.app.playback.EqualizerController;
import com.quaralio.lane.app.playback.TrackStreamCacheManager;
import com.quaralio.lane.data.local.UserCacheDataStore;
import com.quaralio.lane.domain.repository.TrackRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class PlayerModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  // This is the same Cache key the ExoPlayerCacheModule factory supplies, so the player shares one
  // cache with other injectors only while that binding stays Singleton-scoped.
  private final Provider<Cache> cacheProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  // The field name can mislead: streamCacheManagerProvider holds a TrackStreamCacheManager, not
  // the Media3 Cache above.
  private final Provider<TrackStreamCacheManager> streamCacheManagerProvider;

  private final Provider<UserCacheDataStore> userCacheDataStoreProvider;

  private final Provider<EqualizerController> equalizerControllerProvider;

  public PlayerModule_ProvideExoPlayerFactory(Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider, Provider<Cache> cacheProvider, Provider<TrackRepository> trackRepositoryProvider, Provider<TrackStreamCacheManager> streamCacheManagerProvider, Provider<UserCacheDataStore> userCacheDataStoreProvider, Provider<EqualizerController> equalizerControllerProvider) {
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
    this.cacheProvider = cacheProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.streamCacheManagerProvider = streamCacheManagerProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.equalizerControllerProvider = equalizerControllerProvider;
  }

  @Override
  public ExoPlayer get() {
    // Arguments are resolved left to right, Context first and EqualizerController last; if any
    // provider throws, the later ones are not resolved and no player is created.
    return provideExoPlayer(contextProvider.get(), audioAttributesProvider.get(), cacheProvider.get(), trackRepositoryProvider.get(), streamCacheManagerProvider.get(), userCacheDataStoreProvider.get(), equalizerControllerProvider.get());
  }

  public static PlayerModule_ProvideExoPlayerFactory create(Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider, Provider<Cache> cacheProvider, Provider<TrackRepository> trackRepositoryProvider, Provider<TrackStreamCacheManager> streamCacheManagerProvider, Provider<UserCacheDataStore> userCacheDataStoreProvider, Provider<EqualizerController> equalizerControllerProvider) {
    return new PlayerModule_ProvideExoPlayerFactory(contextProvider, audioAttributesProvider, cacheProvider, trackRepositoryProvider, streamCacheManagerProvider, userCacheDataStoreProvider, equalizerControllerProvider);
  }

  public static ExoPlayer provideExoPlayer(Context context, AudioAttributes audioAttributes, Cache cache, TrackRepository trackRepository, TrackStreamCacheManager streamCacheManager, UserCacheDataStore userCacheDataStore, EqualizerController equalizerController) {
    // The module owns the player's construction; this method only forwards the seven arguments and
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideExoPlayer(context, audioAttributes, cache, trackRepository, streamCacheManager, userCacheDataStore, equalizerController));
  }
}
