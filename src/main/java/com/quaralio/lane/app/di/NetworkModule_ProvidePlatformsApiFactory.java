package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.PlatformsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the PlatformsApi remote service to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePlatformsApiFactory implements Factory<PlatformsApi> {
  @Override
  public PlatformsApi get() {
    throw null;
  }
}
