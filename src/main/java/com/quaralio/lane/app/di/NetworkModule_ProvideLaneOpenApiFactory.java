package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.OpenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the OpenApi remote service to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLaneOpenApiFactory implements Factory<OpenApi> {
  @Override
  public OpenApi get() {
    throw null;
  }
}
