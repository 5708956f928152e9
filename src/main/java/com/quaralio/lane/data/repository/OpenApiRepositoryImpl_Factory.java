package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each OpenApiRepositoryImpl request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenApiRepositoryImpl_Factory implements Factory<OpenApiRepositoryImpl> {
  @Override
  public OpenApiRepositoryImpl get() {
    throw null;
  }
}
