/*
 * Builds SelectPlaylistViewModel instances from a UserCacheDataStore. create stores the provider;
 * each get() call resolves it and constructs a new, unscoped view model through newInstance.
 */
package com.quaralio.lane.presentation.compose.playlist;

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
public final class SelectPlaylistViewModel_Factory implements Factory<SelectPlaylistViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private SelectPlaylistViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
  }

  @Override
  public SelectPlaylistViewModel get() {
    // The store is fetched from its provider on each call; sharing depends on the store's own
    // binding scope.
    return newInstance(userCacheDataStoreProvider.get());
  }

  public static SelectPlaylistViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    return new SelectPlaylistViewModel_Factory(userCacheDataStoreProvider);
  }

  // For callers that already hold the store; it must match the constructor's single parameter.
  public static SelectPlaylistViewModel newInstance(com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    return new SelectPlaylistViewModel(userCacheDataStore);
  }
}
