/*
 * Turns the shared Retrofit binding into a CommentsApi through NetworkModule, resolving Retrofit
 * each time get() runs.
 */
package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.CommentsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCommentsApiFactory implements Factory<CommentsApi> {
  /**
   * Retrofit in turn depends on OkHttpClient, so asking for CommentsApi pulls in the whole client
   * and its interceptor chain.
   */
  private final dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;
  private NetworkModule_ProvideCommentsApiFactory(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsApi get() {
    return provideCommentsApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommentsApiFactory create(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommentsApiFactory(retrofitProvider);
  }

  public static CommentsApi provideCommentsApi(retrofit2.Retrofit retrofit) {
    // The binding is unscoped, so the API object is not kept here; a null from NetworkModule
    // becomes NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommentsApi(retrofit));
  }
}
