/*
 * Dagger factory for SettingsViewModel, built from providers of a UserRepository, a
 * UserCacheDataStore and a TokenManager. create only stores the providers. Each get reads one
 * value from every provider and hands the three to newInstance, which calls the constructor in
 * that same order. If the constructor's parameters change, the fields, create, get and newInstance
 * must all change with it.
 */
package com.quaralio.lane.presentation.compose.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  /**
   * Supplies the constructor's third argument, read last in get.
   */
  private final dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider;
  private SettingsViewModel_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are read in declaration order: repository, cache store, token manager. Each call
    // returns a new view model.
    return newInstance(userRepositoryProvider.get(), userCacheDataStoreProvider.get(), tokenManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<com.quaralio.lane.data.local.TokenManager> tokenManagerProvider) {
    return new SettingsViewModel_Factory(userRepositoryProvider, userCacheDataStoreProvider, tokenManagerProvider);
  }

  /**
   * Needs no factory instance; it builds the view model from plain values instead of providers.
   */
  public static SettingsViewModel newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, com.quaralio.lane.data.local.TokenManager tokenManager) {
    return new SettingsViewModel(userRepository, userCacheDataStore, tokenManager);
  }
}
