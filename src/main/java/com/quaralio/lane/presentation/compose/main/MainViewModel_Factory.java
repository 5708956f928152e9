/*
 * Creates MainViewModel instances for Dagger from six providers: user and playlist repositories, a
 * music player controller, app events, a snackbar manager and a user cache data store. create
 * stores the providers in a new factory. Each get reads every provider once and hands the values
 * to newInstance, which runs the constructor. Because values are read on each get, whether two
 * view models share a dependency depends on how each provider is scoped, not on this class.
 */
package com.quaralio.lane.presentation.compose.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Providers are kept instead of values so that dependencies are resolved only when a view model
  // is actually built.
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider;
  private final dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  // Private, so instances come only from create.
  private MainViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.appEventsProvider = appEventsProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call reads all six providers in constructor order and returns a new view model; the
    // factory caches nothing.
    return newInstance(userRepositoryProvider.get(), playlistRepositoryProvider.get(), musicPlayerControllerProvider.get(), appEventsProvider.get(), snackbarManagerProvider.get(), userCacheDataStoreProvider.get());
  }

  // Returns a new factory on every call; unlike the key-set factory, no instance is shared.
  public static MainViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.app.events.AppEvents> appEventsProvider, dagger.internal.Provider<com.quaralio.lane.presentation.compose.snackbar.SnackbarManager> snackbarManagerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, playlistRepositoryProvider, musicPlayerControllerProvider, appEventsProvider, snackbarManagerProvider, userCacheDataStoreProvider);
  }

  // Lets code that already holds the six dependencies build the view model directly, without going
  // through providers.
  public static MainViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, com.quaralio.lane.app.events.AppEvents appEvents, com.quaralio.lane.presentation.compose.snackbar.SnackbarManager snackbarManager, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    return new MainViewModel(userRepository, playlistRepository, musicPlayerController, appEvents, snackbarManager, userCacheDataStore);
  }
}
