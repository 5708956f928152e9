package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each ServerDiscoveryRepository request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServerDiscoveryRepository_Factory implements Factory<ServerDiscoveryRepository> {
  @Override
  public ServerDiscoveryRepository get() {
    throw null;
  }
}
