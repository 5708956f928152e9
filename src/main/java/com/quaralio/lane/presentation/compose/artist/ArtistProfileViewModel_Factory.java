/*
 * Builds ArtistProfileViewModel instances for injection from five providers. These are a platform
 * repository, a user repository, a music player controller, a user cache data store and a
 * SavedStateHandle. create stores the providers, and get resolves each one in that order and hands
 * the results to newInstance, which calls the view model's constructor. Since get calls
 * newInstance every time, each call returns a new view model, and any reuse must come from the
 * caller.
 */
package com.quaralio.lane.presentation.compose.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtistProfileViewModel_Factory implements Factory<ArtistProfileViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private final dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  /**
   * Private, so instances come only from create. The providers are stored exactly as given, with
   * no checks.
   */
  private ArtistProfileViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArtistProfileViewModel get() {
    // Every provider is resolved on every call, so whether a dependency is shared depends on its
    // own binding. The argument order must match the constructor's.
    return newInstance(platformRepositoryProvider.get(), userRepositoryProvider.get(), musicPlayerControllerProvider.get(), userCacheDataStoreProvider.get(), savedStateHandleProvider.get());
  }

  public static ArtistProfileViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new ArtistProfileViewModel_Factory(platformRepositoryProvider, userRepositoryProvider, musicPlayerControllerProvider, userCacheDataStoreProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers that already hold the five dependencies can build the view model without
   * any providers.
   */
  public static ArtistProfileViewModel newInstance(com.quaralio.lane.domain.repository.PlatformRepository platformRepository, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new ArtistProfileViewModel(platformRepository, userRepository, musicPlayerController, userCacheDataStore, savedStateHandle);
  }
}
