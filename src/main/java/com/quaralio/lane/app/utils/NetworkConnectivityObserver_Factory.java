/*
 * Dagger factory for NetworkConnectivityObserver whose only input is the Context qualified as
 * ApplicationContext; it is marked Singleton, so the component, not this class, keeps a single
 * observer.
 */
package com.quaralio.lane.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class NetworkConnectivityObserver_Factory implements Factory<NetworkConnectivityObserver> {
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private NetworkConnectivityObserver_Factory(dagger.internal.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityObserver get() {
    // Builds a fresh observer on every call; newInstance lets other code construct one from a
    // Context without a provider.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectivityObserver_Factory create(dagger.internal.Provider<android.content.Context> contextProvider) {
    return new NetworkConnectivityObserver_Factory(contextProvider);
  }

  public static NetworkConnectivityObserver newInstance(android.content.Context context) {
    return new NetworkConnectivityObserver(context);
  }
}
