/*
 * Creates PlatformsApi from the Retrofit binding through NetworkModule.providePlatformsApi
 * whenever get() is called.
 */
package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.PlatformsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePlatformsApiFactory implements Factory<PlatformsApi> {
  /**
   * This shares the Retrofit key with the other API factories, so any change to how that binding
   * builds Retrofit reaches all of them together.
   */
  private final dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;
  private NetworkModule_ProvidePlatformsApiFactory(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlatformsApi get() {
    return providePlatformsApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePlatformsApiFactory create(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePlatformsApiFactory(retrofitProvider);
  }

  public static PlatformsApi providePlatformsApi(retrofit2.Retrofit retrofit) {
    // Nothing is cached here, and a null from the module fails with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlatformsApi(retrofit));
  }
}
