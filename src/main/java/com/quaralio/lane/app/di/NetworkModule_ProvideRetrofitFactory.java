/*
 * Builds the Retrofit instance that every remote API factory consumes, passing
 * NetworkModule.provideRetrofit the OkHttpClient resolved from its provider.
 */
package com.quaralio.lane.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * This is the only dependency and it is resolved on every get(), so requesting Retrofit also
   * resolves the OkHttpClient binding and, through it, its five interceptors.
   */
  private final dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private NetworkModule_ProvideRetrofitFactory(dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(okhttp3.OkHttpClient okHttpClient) {
    // A null Retrofit from the module is rejected with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
