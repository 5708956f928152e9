/*
 * Dagger factory for ManageSubscriptionViewModel, built from three providers: an application
 * context, a UserRepository and a UserCacheDataStore. create only stores the providers. Each get
 * asks every provider for a value, in the order context, repository, cache store, and passes the
 * results to newInstance. newInstance calls the view model's constructor with the same order, so
 * the factory's parameter order must match the constructor's.
 */
package com.quaralio.lane.presentation.compose.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
  // The ApplicationContext qualifier in the metadata means this provider supplies the
  // application-wide context, not an activity's.
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  private ManageSubscriptionViewModel_Factory(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // Each get builds a fresh view model; any sharing of the context, repository or store comes
    // from the providers' own scopes, not from this factory.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), userCacheDataStoreProvider.get());
  }

  public static ManageSubscriptionViewModel_Factory create(dagger.internal.Provider<android.content.Context> contextProvider, dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider) {
    return new ManageSubscriptionViewModel_Factory(contextProvider, userRepositoryProvider, userCacheDataStoreProvider);
  }

  // Needs no factory instance; it takes plain values instead of providers and calls the
  // constructor.
  public static ManageSubscriptionViewModel newInstance(android.content.Context context, com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore) {
    return new ManageSubscriptionViewModel(context, userRepository, userCacheDataStore);
  }
}
