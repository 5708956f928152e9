/*
 * Unscoped Dagger factory that constructs OpenApiRepositoryImpl from an OpenApi instance.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenApiRepositoryImpl_Factory implements Factory<OpenApiRepositoryImpl> {
  private final dagger.internal.Provider<com.quaralio.lane.data.remote.api.OpenApi> openApiProvider;
  private OpenApiRepositoryImpl_Factory(dagger.internal.Provider<com.quaralio.lane.data.remote.api.OpenApi> openApiProvider) {
    this.openApiProvider = openApiProvider;
  }

  @Override
  public OpenApiRepositoryImpl get() {
    // Fetches the API from its provider on every call and wraps it in a new repository; nothing is
    // cached here, so repeated injections give distinct repositories.
    return newInstance(openApiProvider.get());
  }

  public static OpenApiRepositoryImpl_Factory create(dagger.internal.Provider<com.quaralio.lane.data.remote.api.OpenApi> openApiProvider) {
    return new OpenApiRepositoryImpl_Factory(openApiProvider);
  }

  /**
   * Lets callers build the repository from an OpenApi they already hold.
   */
  public static OpenApiRepositoryImpl newInstance(com.quaralio.lane.data.remote.api.OpenApi openApi) {
    return new OpenApiRepositoryImpl(openApi);
  }
}
