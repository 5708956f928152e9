package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each PlaylistRepositoryImpl request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistRepositoryImpl_Factory implements Factory<PlaylistRepositoryImpl> {
  @Override
  public PlaylistRepositoryImpl get() {
    throw null;
  }
}
