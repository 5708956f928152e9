package com.quaralio.lane.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each NetworkConnectivityObserver request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectivityObserver_Factory implements Factory<NetworkConnectivityObserver> {
  @Override
  public NetworkConnectivityObserver get() {
    throw null;
  }
}
