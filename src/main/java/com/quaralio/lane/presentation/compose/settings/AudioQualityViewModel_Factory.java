/*
 * Dagger factory that builds an AudioQualityViewModel from a UserCacheDataStore provider. create
 * wraps the provider. Each get asks the provider for a store and hands it to newInstance, which
 * calls the constructor directly.
 */
package com.quaralio.lane.presentation.compose.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioQualityViewModel_Factory implements Factory<AudioQualityViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private AudioQualityViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
  }

  @Override
  public AudioQualityViewModel get() {
    // A new view model is made on each call; this factory keeps no instance.
    return newInstance(userCacheDataStoreProvider.get());
  }

  public static AudioQualityViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    return new AudioQualityViewModel_Factory(userCacheDataStoreProvider);
  }

  public static AudioQualityViewModel newInstance(com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    return new AudioQualityViewModel(userCacheDataStore);
  }
}
