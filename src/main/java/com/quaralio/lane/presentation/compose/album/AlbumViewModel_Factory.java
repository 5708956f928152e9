/*
 * Dagger factory for AlbumViewModel, with one provider for the user repository and one for the
 * user cache store. create wraps the two providers. get resolves both on every call and passes
 * them to newInstance, so each get yields a new view model.
 */
package com.quaralio.lane.presentation.compose.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private AlbumViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
  }

  @Override
  public AlbumViewModel get() {
    // Resolves the repository before the cache store, matching the constructor's parameter order.
    return newInstance(userRepositoryProvider.get(), userCacheDataStoreProvider.get());
  }

  public static AlbumViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    return new AlbumViewModel_Factory(userRepositoryProvider, userCacheDataStoreProvider);
  }

  // The only place in this class that calls the AlbumViewModel constructor; get funnels through
  // it.
  public static AlbumViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    return new AlbumViewModel(userRepository, userCacheDataStore);
  }
}
