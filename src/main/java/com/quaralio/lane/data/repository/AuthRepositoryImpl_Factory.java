/*
 * Unscoped Dagger factory for AuthRepositoryImpl, whose single dependency is an OkHttpClient.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private AuthRepositoryImpl_Factory(dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // With empty scope metadata, every call builds a new repository around whatever client the
    // provider returns; the client itself may be a shared instance.
    return newInstance(okHttpClientProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(dagger.internal.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new AuthRepositoryImpl_Factory(okHttpClientProvider);
  }

  /**
   * Builds the repository directly from a given client, bypassing the provider.
   */
  public static AuthRepositoryImpl newInstance(okhttp3.OkHttpClient okHttpClient) {
    return new AuthRepositoryImpl(okHttpClient);
  }
}
