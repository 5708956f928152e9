/*
 * Dagger factory for the Singleton FcmTokenRepository, which combines the user repository, the
 * local user cache DataStore and a CoroutineScope. No qualifier is recorded, so the scope comes
 * from the unqualified CoroutineScope binding in the component.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FcmTokenRepository_Factory implements Factory<FcmTokenRepository> {
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private final dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider;
  /**
   * The scope is supplied from outside, so its lifetime and cancellation belong to whichever
   * binding provides it, not to this factory.
   */
  private final dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
  private FcmTokenRepository_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userCacheDataStoreProvider = userCacheDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FcmTokenRepository get() {
    // Resolves providers in constructor order: user repository, then cache store, then scope. Each
    // call builds a new FcmTokenRepository, and keeping a single instance is left to the
    // component.
    return newInstance(userRepositoryProvider.get(), userCacheDataStoreProvider.get(), coroutineScopeProvider.get());
  }

  public static FcmTokenRepository_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider, dagger.internal.Provider<com.quaralio.lane.data.local.UserCacheDataStore> userCacheDataStoreProvider, dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    return new FcmTokenRepository_Factory(userRepositoryProvider, userCacheDataStoreProvider, coroutineScopeProvider);
  }

  /**
   * Direct construction path, which needs the same three values in the same order.
   */
  public static FcmTokenRepository newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository, com.quaralio.lane.data.local.UserCacheDataStore userCacheDataStore, kotlinx.coroutines.CoroutineScope coroutineScope) {
    return new FcmTokenRepository(userRepository, userCacheDataStore, coroutineScope);
  }
}
