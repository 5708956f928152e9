package com.quaralio.lane.app.di;

import com.quaralio.lane.data.remote.api.TracksApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the TracksApi remote service to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTracksApiFactory implements Factory<TracksApi> {
  @Override
  public TracksApi get() {
    throw null;
  }
}
