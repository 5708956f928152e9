/*
 * Builds LibraryViewModel from three injected providers. get() takes one value from each provider,
 * in the order user repository, playlist repository and cache data store, and hands them to
 * newInstance, which calls the constructor. Because the constructor is private, instances of the
 * factory come from create.
 */
package com.quaralio.lane.presentation.compose.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private LibraryViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
  }

  @Override
  public LibraryViewModel get() {
    // Each call builds a new view model. Whether the dependencies are shared depends on how the
    // providers are bound.
    return newInstance(userRepositoryProvider.get(), playlistRepositoryProvider.get(), userCacheDataStoreProvider.get());
  }

  public static LibraryViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.PlaylistRepository> playlistRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    return new LibraryViewModel_Factory(userRepositoryProvider, playlistRepositoryProvider, userCacheDataStoreProvider);
  }

  /**
   * Lets callers build the view model from dependencies they have already resolved, without going
   * through providers.
   */
  public static LibraryViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.domain.repository.PlaylistRepository playlistRepository, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    return new LibraryViewModel(userRepository, playlistRepository, userCacheDataStore);
  }
}
