/*
 * Builds MusicPlayerController from eight dependencies: the application Context, a coroutine
 * scope, the user, track and playlist repositories, the stream cache manager, AppEvents and a
 * media3 Cache. create() stores the providers, get() resolves them in declaration order, and
 * newInstance passes them straight to the constructor. Under the recorded Singleton scope the
 * component, not this class, keeps the single instance; get() on its own builds a new controller
 * every time.
 */
package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever a MusicPlayerController is requested; it holds one
 * provider field per constructor dependency.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MusicPlayerController_Factory implements Factory<MusicPlayerController> {
  // Qualified as the application Context, so the controller gets the application-qualified Context
  // binding rather than any other Context.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStreamCacheManager> trackStreamCacheManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  // The media3 datasource Cache, resolved on each get() like the other seven providers.
  private final dagger.internal.Provider<androidx.media3.datasource.cache.Cache> cacheProvider;
  // Private, so create() is the only public way to obtain the factory. Storing providers instead
  // of values defers all eight lookups to get().
  private MusicPlayerController_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStreamCacheManager> trackStreamCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<androidx.media3.datasource.cache.Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.trackStreamCacheManagerProvider = trackStreamCacheManagerProvider;
    this.appEventsProvider = appEventsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MusicPlayerController get() {
    // Resolution order matters for failures. The context is fetched first and the Cache last, so
    // if the Cache provider throws, the other seven values have already been obtained and are then
    // dropped without building a controller.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), userRepositoryProvider.get(), trackRepositoryProvider.get(), playlistRepositoryProvider.get(), trackStreamCacheManagerProvider.get(), appEventsProvider.get(), cacheProvider.get());
  }

  // Each call yields a new factory; two factories built from the same providers still produce a
  // separate controller on each get().
  public static MusicPlayerController_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStreamCacheManager> trackStreamCacheManagerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<androidx.media3.datasource.cache.Cache> cacheProvider) {
    return new MusicPlayerController_Factory(contextProvider, coroutineScopeProvider, userRepositoryProvider, trackRepositoryProvider, playlistRepositoryProvider, trackStreamCacheManagerProvider, appEventsProvider, cacheProvider);
  }

  // Bypasses all providers. Callers pass the eight values themselves, in constructor order, for
  // example when building a controller outside the component.
  public static MusicPlayerController newInstance(android.content.Context context, kotlinx.coroutines.CoroutineScope coroutineScope, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.domain.repository.TrackRepository trackRepository, com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.app.playback.TrackStreamCacheManager trackStreamCacheManager, com.quaralio.lane.app.events.AppEvents appEvents, androidx.media3.datasource.cache.Cache cache) {
    return new MusicPlayerController(context, coroutineScope, userRepository, trackRepository, playlistRepository, trackStreamCacheManager, appEvents, cache);
  }
}
