package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each PlatformRepositoryImpl request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlatformRepositoryImpl_Factory implements Factory<PlatformRepositoryImpl> {
  @Override
  public PlatformRepositoryImpl get() {
    throw null;
  }
}
