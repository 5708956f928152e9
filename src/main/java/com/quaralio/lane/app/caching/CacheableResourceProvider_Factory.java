/*
 * Supplies CacheableResourceProvider objects to the dependency graph, each built around a
 * UserRepository obtained from the injected provider.
 */
package com.quaralio.lane.app.caching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheableResourceProvider_Factory implements Factory<CacheableResourceProvider> {
  /**
   * The repository is resolved lazily; it is not looked up until get() runs, not when the factory
   * is created.
   */
  private final dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider;
  private CacheableResourceProvider_Factory(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CacheableResourceProvider get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static CacheableResourceProvider_Factory create(dagger.internal.Provider<com.quaralio.lane.domain.repository.UserRepository> userRepositoryProvider) {
    return new CacheableResourceProvider_Factory(userRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a UserRepository and want to skip the
   * provider; get() also goes through it, so both paths build the object the same way.
   */
  public static CacheableResourceProvider newInstance(com.quaralio.lane.domain.repository.UserRepository userRepository) {
    return new CacheableResourceProvider(userRepository);
  }
}
