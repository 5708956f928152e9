/*
 * Resolves Retrofit and has NetworkModule.provideLaneOpenApi build the OpenApi service from it.
 */
package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.OpenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLaneOpenApiFactory implements Factory<OpenApi> {
  private final dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;
  private NetworkModule_ProvideLaneOpenApiFactory(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenApi get() {
    // The module method is called provideLaneOpenApi but the bound type is OpenApi, so search for
    // both names when tracing this binding.
    return provideLaneOpenApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLaneOpenApiFactory create(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLaneOpenApiFactory(retrofitProvider);
  }

  public static OpenApi provideLaneOpenApi(retrofit2.Retrofit retrofit) {
    // A null service from the module is turned into NullPointerException before any consumer sees
    // it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLaneOpenApi(retrofit));
  }
}
