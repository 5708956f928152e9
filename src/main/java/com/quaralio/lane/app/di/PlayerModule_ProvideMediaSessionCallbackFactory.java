/*
 * Builds the LaneMediaSessionCallback that the MediaSession factory takes, from six dependencies:
 * a PlaylistRepository, UserCacheDataStore, AppEvents, MusicPlayerController,
 * TrackStatsCacheManager and a CoroutineScope. Each is resolved from its provider on every get()
 * and passed in that order to PlayerModule.provideMediaSessionCallback. Unlike the player and
 * session factories, its qualifier metadata is empty, so none of its dependencies is an
 * application Context.
 */
package com.quaralio.lane.app.di;

import com.quaralio.lane.app.events.AppEvents;
import com.quaralio.lane.app.playback.LaneMediaSessionCallback;
import com.quaralio.lane.app.playback.MusicPlayerController;
import com.quaralio.lane.app.playback.TrackStatsCacheManager;
import com.quaralio.lane.data.local.UserCacheDataStore;
import com.quaralio.lane.domain.repository.PlaylistRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class PlayerModule_ProvideMediaSessionCallbackFactory implements Factory<LaneMediaSessionCallback> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  // UserCacheDataStore is also a dependency of the ExoPlayer factory, and both receive whatever
  // that binding yields.
  private final Provider<UserCacheDataStore> userCacheDataStoreProvider;

  private final Provider<AppEvents> appEventsProvider;

  // MusicPlayerController comes through a provider like the rest, so it is not resolved until the
  // first get() call.
  private final Provider<MusicPlayerController> playerControllerProvider;

  private final Provider<TrackStatsCacheManager> trackStatsCacheManagerProvider;

  // This is an unqualified CoroutineScope key, matching what
  // AppModule_ProvideApplicationScopeFactory supplies; the factory passes it along without giving
  // it any lifetime of its own.
  private final Provider<CoroutineScope> scopeProvider;

  public PlayerModule_ProvideMediaSessionCallbackFactory(Provider<PlaylistRepository> playlistRepositoryProvider, Provider<UserCacheDataStore> userCacheDataStoreProvider, Provider<AppEvents> appEventsProvider, Provider<MusicPlayerController> playerControllerProvider, Provider<TrackStatsCacheManager> trackStatsCacheManagerProvider, Provider<CoroutineScope> scopeProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.appEventsProvider = appEventsProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.trackStatsCacheManagerProvider = trackStatsCacheManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LaneMediaSessionCallback get() {
    // The six providers are resolved left to right; an exception from any of them aborts the call
    // before PlayerModule is reached.
    return provideMediaSessionCallback(playlistRepositoryProvider.get(), userCacheDataStoreProvider.get(), appEventsProvider.get(), playerControllerProvider.get(), trackStatsCacheManagerProvider.get(), scopeProvider.get());
  }

  public static PlayerModule_ProvideMediaSessionCallbackFactory create(Provider<PlaylistRepository> playlistRepositoryProvider, Provider<UserCacheDataStore> userCacheDataStoreProvider, Provider<AppEvents> appEventsProvider, Provider<MusicPlayerController> playerControllerProvider, Provider<TrackStatsCacheManager> trackStatsCacheManagerProvider, Provider<CoroutineScope> scopeProvider) {
    return new PlayerModule_ProvideMediaSessionCallbackFactory(playlistRepositoryProvider, userCacheDataStoreProvider, appEventsProvider, playerControllerProvider, trackStatsCacheManagerProvider, scopeProvider);
  }

  public static LaneMediaSessionCallback provideMediaSessionCallback(PlaylistRepository playlistRepository, UserCacheDataStore userCacheDataStore, AppEvents appEvents, MusicPlayerController playerController, TrackStatsCacheManager trackStatsCacheManager, CoroutineScope scope) {
    // This is the static route for callers that already hold all six dependencies; a null callback
    // from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideMediaSessionCallback(playlistRepository, userCacheDataStore, appEvents, playerController, trackStatsCacheManager, scope));
  }
}
