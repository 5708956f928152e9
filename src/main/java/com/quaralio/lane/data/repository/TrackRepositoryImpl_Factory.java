/*
 * Unscoped Dagger factory that constructs TrackRepositoryImpl from a TracksApi.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackRepositoryImpl_Factory implements Factory<TrackRepositoryImpl> {
  private final dagger.internal.Provider<com.quaralio.lane.data.remote.api.TracksApi> tracksApiProvider;
  private TrackRepositoryImpl_Factory(dagger.internal.Provider<com.quaralio.lane.data.remote.api.TracksApi> tracksApiProvider) {
    this.tracksApiProvider = tracksApiProvider;
  }

  @Override
  public TrackRepositoryImpl get() {
    // Reads the API from its provider and builds a new repository on every call, so no repository
    // is shared between injections through this factory.
    return newInstance(tracksApiProvider.get());
  }

  public static TrackRepositoryImpl_Factory create(dagger.internal.Provider<com.quaralio.lane.data.remote.api.TracksApi> tracksApiProvider) {
    return new TrackRepositoryImpl_Factory(tracksApiProvider);
  }

  /**
   * Builds a repository from a TracksApi the caller already has.
   */
  public static TrackRepositoryImpl newInstance(com.quaralio.lane.data.remote.api.TracksApi tracksApi) {
    return new TrackRepositoryImpl(tracksApi);
  }
}
