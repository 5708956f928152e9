/*
 * Unscoped Dagger factory for PlatformRepositoryImpl, whose only dependency is the PlatformsApi.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlatformRepositoryImpl_Factory implements Factory<PlatformRepositoryImpl> {
  /**
   * The provider is stored once at creation and read on each get(), so the binding is fixed when
   * create runs.
   */
  private final dagger.internal.Provider<com.quaralio.lane.data.remote.api.PlatformsApi> platformsApiProvider;
  private PlatformRepositoryImpl_Factory(dagger.internal.Provider<com.quaralio.lane.data.remote.api.PlatformsApi> platformsApiProvider) {
    this.platformsApiProvider = platformsApiProvider;
  }

  @Override
  public PlatformRepositoryImpl get() {
    // Each call creates a new repository; because no scope is recorded, two injection sites
    // receive separate instances.
    return newInstance(platformsApiProvider.get());
  }

  public static PlatformRepositoryImpl_Factory create(dagger.internal.Provider<com.quaralio.lane.data.remote.api.PlatformsApi> platformsApiProvider) {
    return new PlatformRepositoryImpl_Factory(platformsApiProvider);
  }

  public static PlatformRepositoryImpl newInstance(com.quaralio.lane.data.remote.api.PlatformsApi platformsApi) {
    return new PlatformRepositoryImpl(platformsApi);
  }
}
