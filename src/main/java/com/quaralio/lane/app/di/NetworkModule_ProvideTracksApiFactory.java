/*
 * Supplies TracksApi by resolving Retrofit and delegating to NetworkModule.provideTracksApi.
 */
package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.TracksApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTracksApiFactory implements Factory<TracksApi> {
  private final dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider;
  private NetworkModule_ProvideTracksApiFactory(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TracksApi get() {
    // The Retrofit provider is asked on each call, and this factory keeps no copy, so each
    // injection of TracksApi triggers a new call into NetworkModule.
    return provideTracksApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTracksApiFactory create(dagger.internal.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTracksApiFactory(retrofitProvider);
  }

  public static TracksApi provideTracksApi(retrofit2.Retrofit retrofit) {
    // Callers that already hold a Retrofit can call this directly; a null result raises
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTracksApi(retrofit));
  }
}
