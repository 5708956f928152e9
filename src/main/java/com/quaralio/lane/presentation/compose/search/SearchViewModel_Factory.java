/*
 * Dagger factory for SearchViewModel. create stores five providers: the user, platform and track
 * repositories, the music player controller and the user cache data store. Every get pulls one
 * value from each provider and builds a fresh view model through newInstance. The providers are
 * the factory's only state and are fixed at creation, so one factory can serve many requests.
 */
package com.quaralio.lane.presentation.compose.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * These hold providers, not instances. Each get calls them again, so their own scoping decides
   * whether the view model shares a repository with others.
   */
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  /**
   * Private, so callers go through create.
   */
  private SearchViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.musicPlayerControllerProvider = musicPlayerControllerProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
  }

  @Override
  public SearchViewModel get() {
    // The values are fetched left to right, in the view model constructor's order. A provider that
    // throws stops construction before the view model exists.
    return newInstance(userRepositoryProvider.get(), platformRepositoryProvider.get(), trackRepositoryProvider.get(), musicPlayerControllerProvider.get(), userCacheDataStoreProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance; nothing is resolved
   * until get.
   */
  public static SearchViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlatformRepository> platformRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.TrackRepository> trackRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.app.playback.MusicPlayerController> musicPlayerControllerProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    return new SearchViewModel_Factory(userRepositoryProvider, platformRepositoryProvider, trackRepositoryProvider, musicPlayerControllerProvider, userCacheDataStoreProvider);
  }

  /**
   * Builds the view model from ready instances with no provider lookups, for use where the
   * dependencies are already at hand.
   */
  public static SearchViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.domain.repository.PlatformRepository platformRepository, com.quaralio.lane.domain.repository.TrackRepository trackRepository, com.quaralio.lane.app.playback.MusicPlayerController musicPlayerController, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    return new SearchViewModel(userRepository, platformRepository, trackRepository, musicPlayerController, userCacheDataStore);
  }
}
