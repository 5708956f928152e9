/*
 * Produces UserApi from the Retrofit binding through NetworkModule.provideUserApi.
 */
package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUserApiFactory implements Factory<UserApi> {
  /**
   * Retrofit is held as a provider, not an instance, so creating this factory does not build the
   * HTTP stack; that happens on the first get().
   */
  private final dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;
  private NetworkModule_ProvideUserApiFactory(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApiFactory create(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserApiFactory(retrofitProvider);
  }

  public static UserApi provideUserApi(retrofit2.Retrofit retrofit) {
    // This delegates and adds a non-null check; a null UserApi from the module throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserApi(retrofit));
  }
}
