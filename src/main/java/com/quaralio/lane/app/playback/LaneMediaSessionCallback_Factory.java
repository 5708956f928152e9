/*
 * Creates LaneMediaSessionCallback objects from six dependencies: the playlist repository, the
 * user cache store, AppEvents, MusicPlayerController, TrackStatsCacheManager and a coroutine
 * scope. create() captures one provider for each, and get() resolves all six and forwards them to
 * newInstance, which calls the constructor in the same order. The scope metadata names no scope,
 * so this binding is unscoped and each request gets a new callback object.
 */
package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LaneMediaSessionCallback_Factory implements Factory<LaneMediaSessionCallback> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStatsCacheManager> trackStatsCacheManagerProvider;
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
  // Private, with create() as the public entry. The constructor only stores providers, so no
  // dependency is built until the first get().
  private LaneMediaSessionCallback_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStatsCacheManager> trackStatsCacheManagerProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.appEventsProvider = appEventsProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.trackStatsCacheManagerProvider = trackStatsCacheManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LaneMediaSessionCallback get() {
    // Providers are resolved left to right in constructor order. For example, if the
    // MusicPlayerController provider throws, the repository, the store and AppEvents have already
    // been resolved, but the remaining providers are never reached and no callback is created.
    return newInstance(playlistRepositoryProvider.get(), userCacheDataStoreProvider.get(), appEventsProvider.get(), musicPlayerControllerProvider.get(), trackStatsCacheManagerProvider.get(), coroutineScopeProvider.get());
  }

  // Static entry used when wiring the component; each call returns a distinct factory that holds
  // the given providers.
  public static LaneMediaSessionCallback_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.TrackStatsCacheManager> trackStatsCacheManagerProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    return new LaneMediaSessionCallback_Factory(playlistRepositoryProvider, userCacheDataStoreProvider, appEventsProvider, musicPlayerControllerProvider, trackStatsCacheManagerProvider, coroutineScopeProvider);
  }

  // Calls the constructor directly with no dependency lookup, for callers that already hold all
  // six objects; the arguments must be passed in this order.
  public static LaneMediaSessionCallback newInstance(com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, com.quaralio.lane.app.events.AppEvents appEvents, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, com.quaralio.lane.app.playback.TrackStatsCacheManager trackStatsCacheManager, kotlinx.coroutines.CoroutineScope coroutineScope) {
    return new LaneMediaSessionCallback(playlistRepository, userCacheDataStore, appEvents, musicPlayerController, trackStatsCacheManager, coroutineScope);
  }
}
