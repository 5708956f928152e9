package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each TrackRepositoryImpl request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackRepositoryImpl_Factory implements Factory<TrackRepositoryImpl> {
  @Override
  public TrackRepositoryImpl get() {
    throw null;
  }
}
